/*
 * Adapts an Android framework SQLiteProgram to the androidx SupportSQLiteProgram interface by
 * passing each bind, clear and close call unchanged to the wrapped program; parameter indexes
 * start at 1, as in SQLite.
 */
package app.sqlite.framework

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram as SqlProgram

/**
 * Open so that the statement wrapper can reuse these bind methods and add execution.
 */
open class FrameworkSqliteProgram(private val program: SQLiteProgram) : SqlProgram {
    override fun bindBlob(index: Int, value: ByteArray) {
        program.bindBlob(index, value)
    }

    override fun bindDouble(index: Int, value: Double) {
        program.bindDouble(index, value)
    }

    override fun bindLong(index: Int, value: Long) {
        program.bindLong(index, value)
    }

    override fun bindNull(index: Int) {
        program.bindNull(index)
    }

    override fun bindString(index: Int, value: String) {
        program.bindString(index, value)
    }

    /**
     * Resets every bound parameter, so the same program can be bound again.
     */
    override fun clearBindings() {
        program.clearBindings()
    }

    /**
     * Releases the wrapped program; it should not be used afterwards.
     */
    override fun close() {
        program.close()
    }
}
