// Orma's migration parser (orma-migration); the app never calls it.
package com.github.gfx.android.orma.migration.sqliteparser;

import listener.grammar.BaseListener;
import listener.grammar.GrammarContexts;
import options.TableOptions;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Builds createTableStatement from a CREATE TABLE parse. enterCreateTable starts a new result, and enterColumnDef and exitColumnDef bracket each column;
 * while inside a column, columnDef is that column.
 */
public class CreateTableStatementCollector extends BaseListener {

    public CreateTableStatement createTableStatement;

    public CreateTableStatement.ColumnDef columnDef;

    @Override
    public void enterCreateTable(GrammarContexts.CreateTableContext ctx) {
        createTableStatement = new CreateTableStatement();
    }

    @Override
    public void exitTableName(GrammarContexts.TableNameContext ctx) {
        createTableStatement.tableName = new SQLiteComponent.Name(ctx.getText());
    }

    @Override
    public void exitCreateTable(GrammarContexts.CreateTableContext ctx) {
        // Table options are created only when ctx.WITHOUT() is non-null. Otherwise tableOptions stays null.
        if (ctx.WITHOUT() != null) {
            createTableStatement.tableOptions = new TableOptions();
            SQLiteParserUtils.appendTokens(createTableStatement.tableOptions, ctx);
        }

        SQLiteParserUtils.appendTokens(createTableStatement, ctx);
    }

    @Override
    public void enterColumnDef(GrammarContexts.ColumnDefContext ctx) {
        columnDef = new CreateTableStatement.ColumnDef();
        createTableStatement.columns.add(columnDef);
    }

    @Override
    public void exitColumnDefName(GrammarContexts.ColumnDefNameContext ctx) {
        // Ignores a name when no column is open, or when the column is already named.
        if (columnDef != null && columnDef.name == null) {
            columnDef.name = new SQLiteComponent.Name(ctx.getText());
        }
    }

    @Override
    public void exitTypeName(GrammarContexts.TypeNameContext ctx) {
        StringBuilder sb = new StringBuilder();
        for (GrammarContexts.TypeTokenContext token : ctx.typeToken()) {
            if (sb.length() != 0) {
                sb.append(' ');
            }
            sb.append(token.getText());
        }
        // Type tokens are joined by single spaces. columnDef must be non-null here, so this relies on
        // running inside a column definition.
        columnDef.type = sb.toString();
    }

    @Override
    public void exitColumnConstraint(GrammarContexts.ColumnConstraintContext ctx) {
        CreateTableStatement.ColumnDef.Constraint constraint = new CreateTableStatement.ColumnDef.Constraint();

        // The branches are exclusive: the first non-null child decides which single field is set.
        if (ctx.PRIMARY() != null) {
            constraint.primaryKey = true;
        } else if (ctx.NOT() != null) {
            constraint.nullable = false;
        } else if (ctx.NULL() != null) {
            constraint.nullable = true;
        } else if (ctx.DEFAULT() != null) {
            // The first child is skipped, and the rest are joined by spaces. For example, children
            // [k, 1, +, 2] give defaultExpr = "1 + 2".
            for (ParseTree token : ctx.children.subList(1, ctx.children.size())) {
                if (constraint.defaultExpr == null) {
                    constraint.defaultExpr = joinTerminalText(token);
                } else {
                    constraint.defaultExpr += " " + joinTerminalText(token);
                }
            }
        }

        SQLiteParserUtils.appendTokens(constraint, ctx);

        columnDef.constraints.add(constraint);
    }

    // Joins the text of every terminal node under the tree with spaces.
    public static String joinTerminalText(ParseTree tree) {
        // defaultResult returns the shared builder, so every terminal appends to that one builder
        // and it is the aggregate result.
        StringBuilder sb = tree.accept(new AbstractParseTreeVisitor<StringBuilder>() {

            public final StringBuilder result = new StringBuilder();

            @Override
            public StringBuilder defaultResult() {
                return result;
            }

            @Override
            public StringBuilder visitTerminal(TerminalNode node) {
                if (result.length() != 0) {
                    result.append(' ');
                }
                result.append(node.getText());
                return result;
            }
        });
        return sb.toString();
    }

    @Override
    public void exitTableConstraint(GrammarContexts.TableConstraintContext ctx) {
        CreateTableStatement.Constraint constraint = new CreateTableStatement.Constraint();

        // A name is set only when ctx.CONSTRAINT() is non-null, and it is read from ctx.name(). Otherwise name
        // stays null.
        if (ctx.CONSTRAINT() != null) {
            constraint.name = new SQLiteComponent.Name(ctx.name().getText());
        }

        SQLiteParserUtils.appendTokens(constraint, ctx);
        createTableStatement.constraints.add(constraint);
    }

    @Override
    public void exitColumnDef(GrammarContexts.ColumnDefContext ctx) {
        SQLiteParserUtils.appendTokens(columnDef, ctx);
        // Clearing columnDef makes exitColumnDefName ignore names until enterColumnDef opens the next column.
        columnDef = null;
    }
}
