/*
 * Wraps a framework SQLiteStatement as a SupportSQLiteStatement: binding comes from the parent,
 * which is given the same statement, and each execute call goes straight to it.
 */
package app.sqlite.framework

import android.database.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement as SqlStatement

class FrameworkSqliteStatement(private val statement: SQLiteStatement) :
    FrameworkSqliteProgram(statement), SqlStatement {
    /**
     * Returns how many rows the statement changed.
     */
    override fun executeUpdateDelete(): Int {
        return statement.executeUpdateDelete()
    }

    /**
     * Returns the new row ID, or -1 if the insert failed.
     */
    override fun executeInsert(): Long {
        return statement.executeInsert()
    }

    override fun execute() {
        statement.execute()
    }

    /**
     * Reads the first column of the first result row.
     */
    override fun simpleQueryForLong(): Long = statement.simpleQueryForLong()

    override fun simpleQueryForString(): String? = statement.simpleQueryForString()
}
