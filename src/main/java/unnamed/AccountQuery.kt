package unnamed

/**
 * The account-wide claim of one table's unowned rows (ownerKey '') for an owner, by table mode
 * (6 templates, 7 speakers, 8 archive outbox, 9 meetings, 11 chat, 12 segments, 20 clips):
 * OwnerKeyOperation under the name the meeting sync uses.
 */
typealias AccountQuery = OwnerKeyOperation
