package chat.data;

/**
 * A DAO's change signal, one per DAO (ProgressSource makes kind 1 for speaking_progress); the
 * readers watch the table through the database's invalidation tracker, so nothing reads it yet.
 */
public final class UpdateSignal {
    public final int kind;

    public UpdateSignal(int kind) {
        this.kind = kind;
    }
}
