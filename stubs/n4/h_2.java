// Stand-in for SQLite's SupportSQLiteStatement as the minifier left it in the app's Room code:
// bindNull, bindString, bindLong and executeInsert renamed D, s, S and g0. It wraps the real
// statement and hands each call on to it.
package n4;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class h_2 {
    public final SupportSQLiteStatement statement;

    public h_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindNull */
    public void D(int index) {
        statement.bindNull(index);
    }

    /** bindString */
    public void s(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindLong */
    public void S(int index, long value) {
        statement.bindLong(index, value);
    }

    /** executeInsert */
    public long g0() {
        return statement.executeInsert();
    }
}
