/*
 * Holds a user's display data; every field is nullable and starts empty or zero.
 */
package ir.bratera.app.account.view.profile

class Profile {
    var hashId: String? = ""
    var name: String? = ""
    var userName: String? = ""
    var avatarUrl: String? = ""
    var follower: Int? = 0
    var following: Int? = 0
}
