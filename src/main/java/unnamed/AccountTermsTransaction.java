/*
 * Runs one of several database actions against the owner key it was built with, chosen by
 * caseIndex each time invoke is called. Depending on the case, the argument is cast to a
 * DbConnection, a TermsTransaction or a Request, and the action reads, adopts or deletes rows of
 * account_terms, term_topic_resources or term_topics whose ownerKey matches. Results are a list of
 * rows, a single row or null, an Integer change count, Unit, or a Boolean. Each prepared statement
 * is closed in a finally block, and any throwable leaves invoke unchanged through rethrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

public final class AccountTermsTransaction implements Function1 {
    /**
     * Picks the branch invoke runs: values 0 to 12 each have a case, and any other value falls to
     * the default owner-key comparison.
     */
    public final int caseIndex;
    /**
     * Bound as the single parameter of every SQL statement here and compared against the request
     * in the default case.
     */
    public final String ownerKey;

    /**
     * The key comes first and the case index second, the reverse of the field order.
     */
    public AccountTermsTransaction(String str, int i) {
        this.caseIndex = i;
        this.ownerKey = str;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // The whole switch sits in this try so that any throwable, checked or not, reaches the
        // caller through rethrow without being wrapped.
        try {
            int i = this.caseIndex;
            Unit unit = Unit.INSTANCE;
            String ownerKey = this.ownerKey;
            switch (i) {
                case 0: {
                    DbConnection connection = (DbConnection) obj;
                    // Calling getClass dereferences the argument, so a null argument fails here
                    // with a NullPointerException before any statement is prepared.
                    connection.getClass();
                    // Rows come back ordered by sortOrder, with id breaking ties, so two rows with
                    // the same sortOrder still have a fixed order.
                    QueryStatement prepare = connection.prepare("SELECT * FROM account_terms WHERE ownerKey = ? ORDER BY sortOrder ASC, id ASC");
                    try {
                        prepare.bindString(1, ownerKey);
                        // Column positions are looked up by name once, before the loop, and then
                        // reused for every row.
                        int columnIndex = CursorUtil.columnIndex(prepare, "ownerKey");
                        int columnIndex2 = CursorUtil.columnIndex(prepare, "id");
                        int columnIndex3 = CursorUtil.columnIndex(prepare, "spelling");
                        int columnIndex4 = CursorUtil.columnIndex(prepare, "pronunciationsJson");
                        int columnIndex5 = CursorUtil.columnIndex(prepare, "doNotTranslate");
                        int columnIndex6 = CursorUtil.columnIndex(prepare, "preferredRendering");
                        int columnIndex7 = CursorUtil.columnIndex(prepare, "enabled");
                        int columnIndex8 = CursorUtil.columnIndex(prepare, "sortOrder");
                        ArrayList arrayList = new ArrayList();
                        while (prepare.step()) {
                            String string = prepare.getString(columnIndex);
                            String string2 = prepare.getString(columnIndex2);
                            String string3 = prepare.getString(columnIndex3);
                            String string4 = prepare.getString(columnIndex4);
                            // The flag is stored as an integer and any nonzero value reads as
                            // true: 1 gives true, 0 gives false.
                            boolean z = ((int) prepare.getLong(columnIndex5)) != 0;
                            // preferredRendering is the only column here checked with isNull, so a
                            // missing value becomes a null field in the row.
                            String string5 = prepare.isNull(columnIndex6) ? null : prepare.getString(columnIndex6);
                            boolean enabled = ((int) prepare.getLong(columnIndex7)) != 0;
                            // sortOrder is read as a long and narrowed to int.
                            int sortOrder = (int) prepare.getLong(columnIndex8);
                            arrayList.add(new AccountTermsRow(string, string2, string3, string4, z, string5, enabled, sortOrder));
                        }
                        // With no matching rows the list is returned empty, not null.
                        return arrayList;
                    } finally {
                        // Closing in finally releases the statement both after the return above
                        // and when a read throws.
                        prepare.close();
                    }
                }
                case 1: {
                    DbConnection connection = (DbConnection) obj;
                    connection.getClass();
                    // Gives every row whose ownerKey is the empty string to this owner; rows
                    // already owned by someone else are left alone.
                    QueryStatement prepare = connection.prepare("UPDATE account_terms SET ownerKey = ? WHERE ownerKey = ''");
                    try {
                        prepare.bindString(1, ownerKey);
                        // One step runs the update, and the count is read from the same connection
                        // before the statement is closed.
                        prepare.step();
                        return Integer.valueOf(SetUtils.countChanges(connection));
                    } finally {
                        prepare.close();
                    }
                }
                case 2: {
                    DbConnection connection = (DbConnection) obj;
                    connection.getClass();
                    // Deletes every row for this owner; unlike case 9 it returns Unit rather than
                    // a change count.
                    QueryStatement prepare = connection.prepare("DELETE FROM account_terms WHERE ownerKey = ?");
                    try {
                        prepare.bindString(1, ownerKey);
                        prepare.step();
                    } finally {
                        prepare.close();
                    }
                    return unit;
                }
                case 3: {
                    TermsTransaction termsTransaction = (TermsTransaction) obj;
                    termsTransaction.getClass();
                    // Cases 3, 4 and 12 are identical: each hands the transaction and key to
                    // TermsWriter.deleteByOwner and returns Unit.
                    TermsWriter.deleteByOwner(termsTransaction, ownerKey);
                    return unit;
                }
                case 4: {
                    TermsTransaction termsTransaction = (TermsTransaction) obj;
                    termsTransaction.getClass();
                    TermsWriter.deleteByOwner(termsTransaction, ownerKey);
                    return unit;
                }
                case 5: {
                    DbConnection connection = (DbConnection) obj;
                    connection.getClass();
                    // Only the first matching row is read; if there is none the result is null,
                    // and any further rows are ignored.
                    QueryStatement prepare = connection.prepare("SELECT * FROM term_topic_resources WHERE ownerKey = ?");
                    try {
                        prepare.bindString(1, ownerKey);
                        int columnIndex = CursorUtil.columnIndex(prepare, "ownerKey");
                        int columnIndex2 = CursorUtil.columnIndex(prepare, "version");
                        int columnIndex3 = CursorUtil.columnIndex(prepare, "revision");
                        int columnIndex4 = CursorUtil.columnIndex(prepare, "updatedAt");
                        int columnIndex5 = CursorUtil.columnIndex(prepare, "syncedAt");
                        TermTopicResourceRow termTopicResourceRow = null;
                        if (prepare.step()) {
                            // version is narrowed to int while revision, updatedAt and syncedAt
                            // stay long.
                            termTopicResourceRow = new TermTopicResourceRow(prepare.getString(columnIndex), (int) prepare.getLong(columnIndex2), prepare.getLong(columnIndex3), prepare.getLong(columnIndex4), prepare.getLong(columnIndex5));
                        }
                        return termTopicResourceRow;
                    } finally {
                        prepare.close();
                    }
                }
                case 6: {
                    DbConnection connection = (DbConnection) obj;
                    connection.getClass();
                    // Same adoption of empty-key rows as case 1, applied to term_topic_resources.
                    QueryStatement prepare = connection.prepare("UPDATE term_topic_resources SET ownerKey = ? WHERE ownerKey = ''");
                    try {
                        prepare.bindString(1, ownerKey);
                        prepare.step();
                        return Integer.valueOf(SetUtils.countChanges(connection));
                    } finally {
                        prepare.close();
                    }
                }
                case 7: {
                    DbConnection connection = (DbConnection) obj;
                    connection.getClass();
                    // Cases 7 and 10 run the same query and build the same list.
                    QueryStatement prepare = connection.prepare("SELECT * FROM term_topics WHERE ownerKey = ? ORDER BY sortOrder ASC, id ASC");
                    try {
                        prepare.bindString(1, ownerKey);
                        int columnIndex = CursorUtil.columnIndex(prepare, "ownerKey");
                        int columnIndex2 = CursorUtil.columnIndex(prepare, "id");
                        int columnIndex3 = CursorUtil.columnIndex(prepare, "sortOrder");
                        int columnIndex4 = CursorUtil.columnIndex(prepare, "topicJson");
                        ArrayList arrayList = new ArrayList();
                        while (prepare.step()) {
                            String string = prepare.getString(columnIndex);
                            String string2 = prepare.getString(columnIndex2);
                            int sortOrder = (int) prepare.getLong(columnIndex3);
                            String string3 = prepare.getString(columnIndex4);
                            // The row constructor takes sortOrder first, ahead of ownerKey, id and
                            // topicJson.
                            arrayList.add(new TermTopicRow(sortOrder, string, string2, string3));
                        }
                        return arrayList;
                    } finally {
                        prepare.close();
                    }
                }
                case 8: {
                    DbConnection connection = (DbConnection) obj;
                    connection.getClass();
                    QueryStatement prepare = connection.prepare("UPDATE term_topics SET ownerKey = ? WHERE ownerKey = ''");
                    try {
                        prepare.bindString(1, ownerKey);
                        prepare.step();
                        return Integer.valueOf(SetUtils.countChanges(connection));
                    } finally {
                        prepare.close();
                    }
                }
                case 9: {
                    DbConnection connection = (DbConnection) obj;
                    connection.getClass();
                    // Unlike case 2, this delete reports the change count as an Integer.
                    QueryStatement prepare = connection.prepare("DELETE FROM term_topics WHERE ownerKey = ?");
                    try {
                        prepare.bindString(1, ownerKey);
                        prepare.step();
                        return Integer.valueOf(SetUtils.countChanges(connection));
                    } finally {
                        prepare.close();
                    }
                }
                case 10: {
                    DbConnection connection = (DbConnection) obj;
                    connection.getClass();
                    QueryStatement prepare = connection.prepare("SELECT * FROM term_topics WHERE ownerKey = ? ORDER BY sortOrder ASC, id ASC");
                    try {
                        prepare.bindString(1, ownerKey);
                        int columnIndex = CursorUtil.columnIndex(prepare, "ownerKey");
                        int columnIndex2 = CursorUtil.columnIndex(prepare, "id");
                        int columnIndex3 = CursorUtil.columnIndex(prepare, "sortOrder");
                        int columnIndex4 = CursorUtil.columnIndex(prepare, "topicJson");
                        ArrayList arrayList = new ArrayList();
                        while (prepare.step()) {
                            String string = prepare.getString(columnIndex);
                            String string2 = prepare.getString(columnIndex2);
                            int sortOrder = (int) prepare.getLong(columnIndex3);
                            String string3 = prepare.getString(columnIndex4);
                            arrayList.add(new TermTopicRow(sortOrder, string, string2, string3));
                        }
                        return arrayList;
                    } finally {
                        prepare.close();
                    }
                }
                case 11: {
                    DbConnection connection = (DbConnection) obj;
                    connection.getClass();
                    // Same single-row read as case 5, returning null when no row matches.
                    QueryStatement prepare = connection.prepare("SELECT * FROM term_topic_resources WHERE ownerKey = ?");
                    try {
                        prepare.bindString(1, ownerKey);
                        int columnIndex = CursorUtil.columnIndex(prepare, "ownerKey");
                        int columnIndex2 = CursorUtil.columnIndex(prepare, "version");
                        int columnIndex3 = CursorUtil.columnIndex(prepare, "revision");
                        int columnIndex4 = CursorUtil.columnIndex(prepare, "updatedAt");
                        int columnIndex5 = CursorUtil.columnIndex(prepare, "syncedAt");
                        TermTopicResourceRow termTopicResourceRow = null;
                        if (prepare.step()) {
                            termTopicResourceRow = new TermTopicResourceRow(prepare.getString(columnIndex), (int) prepare.getLong(columnIndex2), prepare.getLong(columnIndex3), prepare.getLong(columnIndex4), prepare.getLong(columnIndex5));
                        }
                        return termTopicResourceRow;
                    } finally {
                        prepare.close();
                    }
                }
                case 12: {
                    TermsTransaction termsTransaction = (TermsTransaction) obj;
                    termsTransaction.getClass();
                    TermsWriter.deleteByOwner(termsTransaction, ownerKey);
                    return unit;
                }
                default: {
                    // Any case index outside 0 to 12 lands here, so the argument must be a Request
                    // or the cast throws ClassCastException.
                    Request request = (Request) obj;
                    request.getClass();
                    // Answers whether the request belongs to this owner, comparing through
                    // ChatMessageComposables.safeEquals and boxing the result.
                    return Boolean.valueOf(ChatMessageComposables.safeEquals(request.ownerKey, ownerKey));
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only gives the compiler a statement that ends this
            // path.
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable passes through as is, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
