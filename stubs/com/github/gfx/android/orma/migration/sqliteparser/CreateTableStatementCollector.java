// Orma's migration parser (orma-migration), carried in the first commit; the app never calls it.
package com.github.gfx.android.orma.migration.sqliteparser;

import listener.grammar.BaseListener;
import listener.grammar.GrammarContexts;
import options.TableOptions;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Builds b from a CREATE TABLE parse. enterCreateTable starts a new result, and enterColumnDef and exitColumnDef bracket each column;
 * while inside a column, a is that column.
 */
public class CreateTableStatementCollector extends BaseListener {

    public CreateTableStatement b;

    public CreateTableStatement.ColumnDef a;

    @Override
    public void enterCreateTable(GrammarContexts.CreateTableContext ctx) {
        b = new CreateTableStatement();
    }

    @Override
    public void exitTableName(GrammarContexts.TableNameContext ctx) {
        b.b = new SQLiteComponent.Name(ctx.getText());
    }

    @Override
    public void exitCreateTable(GrammarContexts.CreateTableContext ctx) {
        // Table options are created only when ctx.a() is non-null. Otherwise e stays null.
        if (ctx.a() != null) {
            b.e = new TableOptions();
            SQLiteParserUtils.b(b.e, ctx);
        }

        SQLiteParserUtils.b(b, ctx);
    }

    @Override
    public void enterColumnDef(GrammarContexts.ColumnDefContext ctx) {
        a = new CreateTableStatement.ColumnDef();
        b.c.add(a);
    }

    @Override
    public void exitColumnDefName(GrammarContexts.ColumnDefNameContext ctx) {
        // Ignores a name when no column is open, or when the column is already named.
        if (a != null && a.b == null) {
            a.b = new SQLiteComponent.Name(ctx.getText());
        }
    }

    @Override
    public void exitTypeName(GrammarContexts.TypeNameContext ctx) {
        StringBuilder sb = new StringBuilder();
        for (GrammarContexts.TypeTokenContext token : ctx.a()) {
            if (sb.length() != 0) {
                sb.append(' ');
            }
            sb.append(token.getText());
        }
        // Type tokens are joined by single spaces. a must be non-null here, so this relies on
        // running inside a column definition.
        a.c = sb.toString();
    }

    @Override
    public void exitColumnConstraint(GrammarContexts.ColumnConstraintContext ctx) {
        CreateTableStatement.ColumnDef.Constraint constraint = new CreateTableStatement.ColumnDef.Constraint();

        // The branches are exclusive: the first non-null child decides which single field is set.
        if (ctx.d() != null) {
            constraint.b = true;
        } else if (ctx.b() != null) {
            constraint.c = false;
        } else if (ctx.c() != null) {
            constraint.c = true;
        } else if (ctx.a() != null) {
            // The first child is skipped, and the rest are joined by spaces. For example, children
            // [k, 1, +, 2] give d = "1 + 2".
            for (ParseTree token : ctx.children.subList(1, ctx.children.size())) {
                if (constraint.d == null) {
                    constraint.d = k2(token);
                } else {
                    constraint.d += " " + k2(token);
                }
            }
        }

        SQLiteParserUtils.b(constraint, ctx);

        a.d.add(constraint);
    }

    // Joins the text of every terminal node under the tree with spaces.
    public static String k2(ParseTree tree) {
        // defaultResult returns the shared builder, so every terminal appends to that one builder
        // and it is the aggregate result.
        StringBuilder sb = tree.accept(new AbstractParseTreeVisitor<StringBuilder>() {

            public final StringBuilder a = new StringBuilder();

            @Override
            public StringBuilder defaultResult() {
                return a;
            }

            @Override
            public StringBuilder visitTerminal(TerminalNode node) {
                if (a.length() != 0) {
                    a.append(' ');
                }
                a.append(node.getText());
                return a;
            }
        });
        return sb.toString();
    }

    @Override
    public void exitTableConstraint(GrammarContexts.TableConstraintContext ctx) {
        CreateTableStatement.Constraint constraint = new CreateTableStatement.Constraint();

        // A name is set only when ctx.a() is non-null, and it is read from ctx.b(). Otherwise b
        // stays null.
        if (ctx.a() != null) {
            constraint.b = new SQLiteComponent.Name(ctx.b().getText());
        }

        SQLiteParserUtils.b(constraint, ctx);
        b.d.add(constraint);
    }

    @Override
    public void exitColumnDef(GrammarContexts.ColumnDefContext ctx) {
        SQLiteParserUtils.b(a, ctx);
        // Clearing a makes exitColumnDefName ignore names until enterColumnDef opens the next column.
        a = null;
    }
}
