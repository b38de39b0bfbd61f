// Stand-in for Room's generated AppDatabase_Impl: the database whose open delegate is AppDatabaseOpenDelegate, with its invalidation tracker (transaction callbacks) over the app's eleven tables.
package app.galdario.data;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.DatabaseOpenDelegate;
import unnamed.TransactionCallbacks;

public class AppDatabase_Impl extends AppDatabase {
    public AppDatabase_Impl() {
    }

    @Override
    public DatabaseOpenDelegate createOpenDelegate() {
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    public TransactionCallbacks createTracker() {
        return new TransactionCallbacks(this, "meetings", "segments", "speakers", "chat_messages", "templates",
                "audio_clips", "archive_outbox", "account_terms", "meeting_terms", "term_topic_resources", "term_topics");
    }

    public TransactionCallbacks getTransactionCallbacks() {
        return invalidationTracker();
    }
}
