/*
 * Saves the term-topic sync state and topic rows through a database connection, with one RowWriter
 * per table chosen by its kind. save prepares the SQL for its kind, binds the row's columns, steps
 * the statement once and then closes it. saveAll calls save for each row in list order, each on
 * its own statement.
 */
package unnamed;

import java.util.List;

/**
 * Writes the term topics of an account on a database connection: resourceDao the sync state row
 * (term_topic_resources), topicDao the topic rows (term_topics). Rows with the same key are
 * replaced.
 */
public final class TopicSyncer {
    public final RowWriter resourceDao = new RowWriter(0);
    public final RowWriter topicDao = new RowWriter(1);

    /** One table's writer: kind 0 term_topic_resources, 1 term_topics. */
    public static final class RowWriter {
        public final int kind;

        public RowWriter(int kind) {
            this.kind = kind;
        }

        public final void save(DbConnection connection, Object row) {
            // Only kind 0 selects the sync state insert; any other kind, such as 1, falls to the
            // term_topics insert.
            SQLiteStatement statement = connection.prepare(this.kind == 0
                    ? "INSERT OR REPLACE INTO term_topic_resources (ownerKey, version, revision, updatedAt, syncedAt) VALUES (?, ?, ?, ?, ?)"
                    : "INSERT OR REPLACE INTO term_topics (ownerKey, id, sortOrder, topicJson) VALUES (?, ?, ?, ?)");
            try {
                // bind casts the row to the type of this writer's kind, so a row of the other
                // table throws ClassCastException here, before anything is written.
                bind(statement, row);
                statement.step();
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                statement.close();
            }
        }

        /**
         * No transaction is opened here. An empty list writes nothing, and a failing row stops the
         * loop, leaving the rows before it saved unless the caller's transaction rolls them back.
         */
        public final void saveAll(DbConnection connection, List rows) {
            for (Object row : rows) {
                save(connection, row);
            }
        }

        private void bind(SQLiteStatement statement, Object row) {
            if (this.kind == 0) {
                TermTopicResourceRow resource = (TermTopicResourceRow) row;
                statement.bindText(1, resource.ownerKey);
                statement.bindLong(resource.version, 2);
                statement.bindLong(resource.revision, 3);
                statement.bindLong(resource.updatedAt, 4);
                statement.bindLong(resource.syncedAt, 5);
            } else {
                TermTopicRow topic = (TermTopicRow) row;
                statement.bindText(1, topic.ownerKey);
                statement.bindText(2, topic.id);
                statement.bindLong(topic.sortOrder, 3);
                statement.bindText(4, topic.topicJson);
            }
        }
    }
}
