// Stands in for the nested rule contexts of the ANTLR-generated SQLite parser that the listeners and collectors name.
package listener.grammar;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.TerminalNode;

import java.util.List;

public final class GrammarContexts {
    /** Rule context whose keyword accessors find a direct token child by its text, case-insensitively. */
    public static class Context extends ParserRuleContext {
        /**
         * Matches a direct token child by its text, whereas ANTLR-generated keyword accessors look
         * a token up by its token type with getToken(type, 0), so here any token child spelled
         * like the keyword is returned, whatever its type.
         */
        TerminalNode keyword(String text) {
            if (children != null) for (ParseTree c : children) if (c instanceof TerminalNode && c.getText().equalsIgnoreCase(text)) return (TerminalNode) c;
            return null;
        }
    }

    /**
     * These contexts declare no constructor taking a parent and invoking state, no rule index and
     * no enterRule or exitRule overrides, so, unlike ANTLR-generated contexts, walking one with a
     * ParseTreeWalker calls no listener method for it.
     */
    public static class ColumnNameContext extends Context { }
    public static class ForeignTableContext extends Context { }
    public static class TableNameContext extends Context { }
    public static class ForeignKeyClauseContext extends Context { }
    public static class ColumnDefContext extends Context { }
    public static class ColumnDefNameContext extends Context { }
    public static class TypeTokenContext extends Context { }
    public static class Rule1Context extends Context { }
    public static class Rule2Context extends Context { }
    public static class Rule3Context extends Context { }
    public static class Rule4Context extends Context { }
    public static class Rule5Context extends Context { }
    public static class Rule6Context extends Context { }
    public static class Rule7Context extends Context { }
    public static class Rule8Context extends Context { }
    public static class Rule9Context extends Context { }
    public static class Rule10Context extends Context { }
    public static class Rule11Context extends Context { }
    public static class Rule12Context extends Context { }
    public static class Rule13Context extends Context { }
    public static class Rule14Context extends Context { }
    public static class Rule15Context extends Context { }
    public static class Rule16Context extends Context { }
    public static class Rule17Context extends Context { }
    public static class Rule18Context extends Context { }
    public static class Rule19Context extends Context { }
    public static class Rule20Context extends Context { }
    public static class Rule21Context extends Context { }
    public static class Rule22Context extends Context { }
    public static class Rule23Context extends Context { }
    public static class Rule24Context extends Context { }
    public static class Rule25Context extends Context { }
    public static class Rule26Context extends Context { }
    public static class Rule27Context extends Context { }
    public static class Rule28Context extends Context { }
    public static class Rule29Context extends Context { }
    public static class Rule30Context extends Context { }
    public static class Rule31Context extends Context { }
    public static class Rule32Context extends Context { }
    public static class Rule33Context extends Context { }
    public static class Rule34Context extends Context { }
    public static class Rule35Context extends Context { }
    public static class Rule36Context extends Context { }
    public static class Rule37Context extends Context { }
    public static class Rule38Context extends Context { }
    public static class Rule39Context extends Context { }
    public static class Rule40Context extends Context { }
    public static class Rule41Context extends Context { }
    public static class Rule42Context extends Context { }
    public static class Rule43Context extends Context { }
    public static class Rule44Context extends Context { }
    public static class Rule45Context extends Context { }
    public static class Rule46Context extends Context { }
    public static class Rule47Context extends Context { }
    public static class Rule48Context extends Context { }
    public static class Rule49Context extends Context { }
    public static class Rule50Context extends Context { }
    public static class Rule51Context extends Context { }
    public static class Rule52Context extends Context { }
    public static class Rule53Context extends Context { }
    public static class Rule54Context extends Context { }
    public static class Rule55Context extends Context { }
    public static class Rule56Context extends Context { }
    public static class Rule57Context extends Context { }
    public static class Rule58Context extends Context { }
    public static class Rule59Context extends Context { }
    public static class Rule60Context extends Context { }
    public static class Rule61Context extends Context { }
    public static class Rule62Context extends Context { }
    public static class Rule63Context extends Context { }
    public static class Rule64Context extends Context { }
    public static class Rule65Context extends Context { }
    public static class Rule66Context extends Context { }
    public static class Rule67Context extends Context { }
    public static class Rule68Context extends Context { }
    public static class Rule69Context extends Context { }
    public static class Rule70Context extends Context { }
    public static class Rule71Context extends Context { }
    public static class Rule72Context extends Context { }

    public static class CreateTableContext extends Context {
        public TerminalNode WITHOUT() { return keyword("WITHOUT"); }
    }

    public static class TypeNameContext extends Context {
        public List<TypeTokenContext> typeToken() { return getRuleContexts(TypeTokenContext.class); }
    }

    public static class ColumnConstraintContext extends Context {
        public TerminalNode DEFAULT() { return keyword("DEFAULT"); }
        public TerminalNode NOT() { return keyword("NOT"); }
        public TerminalNode NULL() { return keyword("NULL"); }
        public TerminalNode PRIMARY() { return keyword("PRIMARY"); }
    }

    public static class TableConstraintContext extends Context {
        public TerminalNode CONSTRAINT() { return keyword("CONSTRAINT"); }
        /**
         * Returns whatever child follows the CONSTRAINT token, as a plain ParseTree, and null
         * without that token, while a generated accessor returns the typed rule context for the
         * name.
         */
        public ParseTree name() { return CONSTRAINT() == null ? null : children.get(children.indexOf(CONSTRAINT()) + 1); }
    }
}
