package repository

/**
 * Settings repository that NotificationSettingViewModel takes; it calls none of its members.
 */
class SettingRepository
