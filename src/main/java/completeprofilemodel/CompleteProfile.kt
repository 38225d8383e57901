package completeprofilemodel

/**
 * The feed's "complete your profile" card: the steps that it lists.
 */
data class CompleteProfile(
    val items: List<completeprofile.CompleteProfile> = emptyList(),
)
