// Stands in for orma-migration's SQLiteParserUtils: copies a parse tree's tokens into a parsed fragment.
package com.github.gfx.android.orma.migration.sqliteparser;

import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.TerminalNode;

public class SQLiteParserUtils {
    /** Appends every token under tree, in order, to the fragment's token list. */
    public static void appendTokens(SQLiteComponent component, ParseTree tree) {
        if (tree instanceof TerminalNode) {
            component.tokens.add(new SQLiteComponent.Token(tree.getText()));
        }
        for (int i = 0; i < tree.getChildCount(); i++) {
            appendTokens(component, tree.getChild(i));
        }
    }
}
