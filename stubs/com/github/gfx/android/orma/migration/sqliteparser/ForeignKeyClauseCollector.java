// Orma's migration parser (orma-migration); the app never calls it.
package com.github.gfx.android.orma.migration.sqliteparser;

import listener.grammar.BaseListener;
import listener.grammar.GrammarContexts;

/**
 * Fills foreignKeyClause from a foreign key clause. enterForeignKeyClause must run first, since every other callback writes into it.
 */
public class ForeignKeyClauseCollector extends BaseListener {

    public ForeignKeyClause foreignKeyClause;

    @Override
    public void exitColumnName(GrammarContexts.ColumnNameContext ctx) {
        foreignKeyClause.columnNames.add(new SQLiteComponent.Name(ctx.getText()));
    }

    @Override
    public void exitForeignTable(GrammarContexts.ForeignTableContext ctx) {
        // Only the first foreign table is kept. Later ones are ignored, and exitTableName applies the same
        // rule to the table name.
        if (foreignKeyClause.foreignTable == null) {
            foreignKeyClause.foreignTable = new SQLiteComponent.Name(ctx.getText());
        }
    }

    @Override
    public void exitTableName(GrammarContexts.TableNameContext ctx) {
        if (foreignKeyClause.tableName == null) {
            foreignKeyClause.tableName = new SQLiteComponent.Name(ctx.getText());
        }
    }

    @Override
    public void enterForeignKeyClause(GrammarContexts.ForeignKeyClauseContext ctx) {
        foreignKeyClause = new ForeignKeyClause();
    }
}
