// The SQLite-grammar listener of Orma's migration parser; the app never calls it.
package listener.grammar;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Listener with empty callbacks; subclasses override only the ones they need.
 */
public abstract class BaseListener implements RuleListener {
    @Override
    public void enterColumnConstraint(GrammarContexts.ColumnConstraintContext ctx) {

    }

    @Override
    public void enterRule1(GrammarContexts.Rule1Context ctx) {

    }

    @Override
    public void enterRule2(GrammarContexts.Rule2Context ctx) {

    }

    /**
     * Unlike the ANTLR-generated base listener, which is a concrete class giving every callback an
     * empty body, this stub is abstract and defines no exitTableName, so a concrete subclass has
     * to implement that callback itself.
     */
    @Override
    public void enterTableName(GrammarContexts.TableNameContext ctx) {

    }

    @Override
    public void exitRule1(GrammarContexts.Rule1Context ctx) {

    }

    @Override
    public void enterRule3(GrammarContexts.Rule3Context ctx) {

    }

    @Override
    public void enterRule4(GrammarContexts.Rule4Context ctx) {

    }

    @Override
    public void enterRule5(GrammarContexts.Rule5Context ctx) {

    }

    @Override
    public void enterRule6(GrammarContexts.Rule6Context ctx) {

    }

    @Override
    public void enterRule7(GrammarContexts.Rule7Context ctx) {

    }

    @Override
    public void exitRule6(GrammarContexts.Rule6Context ctx) {

    }

    @Override
    public void exitColumnConstraint(GrammarContexts.ColumnConstraintContext ctx) {

    }

    @Override
    public void enterRule8(GrammarContexts.Rule8Context ctx) {

    }

    @Override
    public void enterRule9(GrammarContexts.Rule9Context ctx) {

    }

    @Override
    public void enterRule10(GrammarContexts.Rule10Context ctx) {

    }

    @Override
    public void enterRule11(GrammarContexts.Rule11Context ctx) {

    }

    @Override
    public void enterTableConstraint(GrammarContexts.TableConstraintContext ctx) {

    }

    @Override
    public void enterRule12(GrammarContexts.Rule12Context ctx) {

    }

    @Override
    public void enterColumnDefName(GrammarContexts.ColumnDefNameContext ctx) {

    }

    @Override
    public void exitRule7(GrammarContexts.Rule7Context ctx) {

    }

    @Override
    public void exitRule5(GrammarContexts.Rule5Context ctx) {

    }

    @Override
    public void enterRule13(GrammarContexts.Rule13Context ctx) {

    }

    @Override
    public void enterRule14(GrammarContexts.Rule14Context ctx) {

    }

    @Override
    public void enterRule15(GrammarContexts.Rule15Context ctx) {

    }

    @Override
    public void enterRule16(GrammarContexts.Rule16Context ctx) {

    }

    @Override
    public void enterRule17(GrammarContexts.Rule17Context ctx) {

    }

    @Override
    public void enterRule18(GrammarContexts.Rule18Context ctx) {

    }

    @Override
    public void enterRule19(GrammarContexts.Rule19Context ctx) {

    }

    @Override
    public void enterRule20(GrammarContexts.Rule20Context ctx) {

    }

    @Override
    public void enterRule21(GrammarContexts.Rule21Context ctx) {

    }

    @Override
    public void enterRule22(GrammarContexts.Rule22Context ctx) {

    }

    @Override
    public void enterRule72(GrammarContexts.Rule72Context ctx) {

    }

    @Override
    public void enterRule23(GrammarContexts.Rule23Context ctx) {

    }

    @Override
    public void exitRule18(GrammarContexts.Rule18Context ctx) {

    }

    @Override
    public void enterRule24(GrammarContexts.Rule24Context ctx) {

    }

    @Override
    public void exitRule21(GrammarContexts.Rule21Context ctx) {

    }

    @Override
    public void exitRule12(GrammarContexts.Rule12Context ctx) {

    }

    @Override
    public void enterRule25(GrammarContexts.Rule25Context ctx) {

    }

    @Override
    public void enterRule26(GrammarContexts.Rule26Context ctx) {

    }

    @Override
    public void enterRule27(GrammarContexts.Rule27Context ctx) {

    }

    @Override
    public void enterRule28(GrammarContexts.Rule28Context ctx) {

    }

    @Override
    public void enterRule29(GrammarContexts.Rule29Context ctx) {

    }

    @Override
    public void enterRule30(GrammarContexts.Rule30Context ctx) {

    }

    @Override
    public void enterRule31(GrammarContexts.Rule31Context ctx) {

    }

    @Override
    public void enterRule32(GrammarContexts.Rule32Context ctx) {

    }

    @Override
    public void enterRule33(GrammarContexts.Rule33Context ctx) {

    }

    @Override
    public void exitRule13(GrammarContexts.Rule13Context ctx) {

    }

    @Override
    public void enterTypeName(GrammarContexts.TypeNameContext ctx) {

    }

    @Override
    public void enterTypeToken(GrammarContexts.TypeTokenContext ctx) {

    }

    @Override
    public void enterRule34(GrammarContexts.Rule34Context ctx) {

    }

    @Override
    public void exitRule29(GrammarContexts.Rule29Context ctx) {

    }

    @Override
    public void enterCreateTable(GrammarContexts.CreateTableContext ctx) {

    }

    @Override
    public void enterRule35(GrammarContexts.Rule35Context ctx) {

    }

    @Override
    public void enterRule36(GrammarContexts.Rule36Context ctx) {

    }

    @Override
    public void exitRule19(GrammarContexts.Rule19Context ctx) {

    }

    @Override
    public void enterRule37(GrammarContexts.Rule37Context ctx) {

    }

    @Override
    public void enterRule38(GrammarContexts.Rule38Context ctx) {

    }

    @Override
    public void enterRule39(GrammarContexts.Rule39Context ctx) {

    }

    @Override
    public void enterColumnName(GrammarContexts.ColumnNameContext ctx) {

    }

    @Override
    public void exitColumnDefName(GrammarContexts.ColumnDefNameContext ctx) {

    }

    @Override
    public void exitRule11(GrammarContexts.Rule11Context ctx) {

    }

    @Override
    public void enterForeignTable(GrammarContexts.ForeignTableContext ctx) {

    }

    @Override
    public void enterRule50(GrammarContexts.Rule50Context ctx) {

    }

    @Override
    public void enterRule41(GrammarContexts.Rule41Context ctx) {

    }

    @Override
    public void enterRule40(GrammarContexts.Rule40Context ctx) {

    }

    @Override
    public void exitRule10(GrammarContexts.Rule10Context ctx) {

    }

    @Override
    public void enterRule42(GrammarContexts.Rule42Context ctx) {

    }

    @Override
    public void enterRule43(GrammarContexts.Rule43Context ctx) {

    }

    @Override
    public void enterRule44(GrammarContexts.Rule44Context ctx) {

    }

    @Override
    public void enterRule45(GrammarContexts.Rule45Context ctx) {

    }

    @Override
    public void exitRule27(GrammarContexts.Rule27Context ctx) {

    }

    @Override
    public void enterRule46(GrammarContexts.Rule46Context ctx) {

    }

    @Override
    public void enterColumnDef(GrammarContexts.ColumnDefContext ctx) {

    }

    @Override
    public void enterRule47(GrammarContexts.Rule47Context ctx) {

    }

    @Override
    public void enterRule48(GrammarContexts.Rule48Context ctx) {

    }

    @Override
    public void enterRule49(GrammarContexts.Rule49Context ctx) {

    }

    @Override
    public void exitRule8(GrammarContexts.Rule8Context ctx) {

    }

    @Override
    public void exitRule20(GrammarContexts.Rule20Context ctx) {

    }

    @Override
    public void exitRule50(GrammarContexts.Rule50Context ctx) {

    }

    @Override
    public void exitColumnName(GrammarContexts.ColumnNameContext ctx) {

    }

    @Override
    public void enterRule51(GrammarContexts.Rule51Context ctx) {

    }

    @Override
    public void exitTypeName(GrammarContexts.TypeNameContext ctx) {

    }

    @Override
    public void enterRule52(GrammarContexts.Rule52Context ctx) {

    }

    @Override
    public void enterRule53(GrammarContexts.Rule53Context ctx) {

    }

    @Override
    public void exitRule15(GrammarContexts.Rule15Context ctx) {

    }

    @Override
    public void exitRule52(GrammarContexts.Rule52Context ctx) {

    }

    @Override
    public void exitRule45(GrammarContexts.Rule45Context ctx) {

    }

    @Override
    public void exitRule16(GrammarContexts.Rule16Context ctx) {

    }

    @Override
    public void exitRule9(GrammarContexts.Rule9Context ctx) {

    }

    @Override
    public void enterRule54(GrammarContexts.Rule54Context ctx) {

    }

    @Override
    public void enterRule55(GrammarContexts.Rule55Context ctx) {

    }

    @Override
    public void enterRule56(GrammarContexts.Rule56Context ctx) {

    }

    @Override
    public void enterRule57(GrammarContexts.Rule57Context ctx) {

    }

    @Override
    public void exitRule30(GrammarContexts.Rule30Context ctx) {

    }

    @Override
    public void enterRule58(GrammarContexts.Rule58Context ctx) {

    }

    @Override
    public void enterRule59(GrammarContexts.Rule59Context ctx) {

    }

    @Override
    public void enterRule60(GrammarContexts.Rule60Context ctx) {

    }

    @Override
    public void enterRule61(GrammarContexts.Rule61Context ctx) {

    }

    @Override
    public void enterRule62(GrammarContexts.Rule62Context ctx) {

    }

    @Override
    public void enterRule63(GrammarContexts.Rule63Context ctx) {

    }

    @Override
    public void enterRule64(GrammarContexts.Rule64Context ctx) {

    }

    @Override
    public void exitRule53(GrammarContexts.Rule53Context ctx) {

    }

    @Override
    public void exitRule57(GrammarContexts.Rule57Context ctx) {

    }

    @Override
    public void exitRule63(GrammarContexts.Rule63Context ctx) {

    }

    @Override
    public void exitRule14(GrammarContexts.Rule14Context ctx) {

    }

    @Override
    public void exitCreateTable(GrammarContexts.CreateTableContext ctx) {

    }

    @Override
    public void enterRule65(GrammarContexts.Rule65Context ctx) {

    }

    @Override
    public void exitRule51(GrammarContexts.Rule51Context ctx) {

    }

    @Override
    public void exitRule38(GrammarContexts.Rule38Context ctx) {

    }

    @Override
    public void exitRule48(GrammarContexts.Rule48Context ctx) {

    }

    @Override
    public void exitRule23(GrammarContexts.Rule23Context ctx) {

    }

    @Override
    public void exitRule32(GrammarContexts.Rule32Context ctx) {

    }

    @Override
    public void exitRule34(GrammarContexts.Rule34Context ctx) {

    }

    @Override
    public void exitColumnDef(GrammarContexts.ColumnDefContext ctx) {

    }

    @Override
    public void exitRule2(GrammarContexts.Rule2Context ctx) {

    }

    @Override
    public void exitRule65(GrammarContexts.Rule65Context ctx) {

    }

    @Override
    public void exitTableConstraint(GrammarContexts.TableConstraintContext ctx) {

    }

    @Override
    public void enterRule66(GrammarContexts.Rule66Context ctx) {

    }

    @Override
    public void exitRule26(GrammarContexts.Rule26Context ctx) {

    }

    @Override
    public void exitRule4(GrammarContexts.Rule4Context ctx) {

    }

    @Override
    public void enterRule67(GrammarContexts.Rule67Context ctx) {

    }

    @Override
    public void exitRule56(GrammarContexts.Rule56Context ctx) {

    }

    @Override
    public void exitRule66(GrammarContexts.Rule66Context ctx) {

    }

    @Override
    public void exitRule64(GrammarContexts.Rule64Context ctx) {

    }

    @Override
    public void exitRule60(GrammarContexts.Rule60Context ctx) {

    }

    @Override
    public void exitRule58(GrammarContexts.Rule58Context ctx) {

    }

    @Override
    public void exitRule67(GrammarContexts.Rule67Context ctx) {

    }

    @Override
    public void enterRule68(GrammarContexts.Rule68Context ctx) {

    }

    @Override
    public void exitRule54(GrammarContexts.Rule54Context ctx) {

    }

    @Override
    public void exitRule31(GrammarContexts.Rule31Context ctx) {

    }

    @Override
    public void exitRule46(GrammarContexts.Rule46Context ctx) {

    }

    @Override
    public void exitRule61(GrammarContexts.Rule61Context ctx) {

    }

    @Override
    public void exitRule36(GrammarContexts.Rule36Context ctx) {

    }

    @Override
    public void exitRule72(GrammarContexts.Rule72Context ctx) {

    }

    @Override
    public void exitRule40(GrammarContexts.Rule40Context ctx) {

    }

    @Override
    public void exitRule47(GrammarContexts.Rule47Context ctx) {

    }

    @Override
    public void enterForeignKeyClause(GrammarContexts.ForeignKeyClauseContext ctx) {

    }

    @Override
    public void enterRule69(GrammarContexts.Rule69Context ctx) {

    }

    @Override
    public void exitRule28(GrammarContexts.Rule28Context ctx) {

    }

    @Override
    public void exitRule49(GrammarContexts.Rule49Context ctx) {

    }

    @Override
    public void exitTypeToken(GrammarContexts.TypeTokenContext ctx) {

    }

    @Override
    public void enterRule70(GrammarContexts.Rule70Context ctx) {

    }

    @Override
    public void exitRule42(GrammarContexts.Rule42Context ctx) {

    }

    @Override
    public void exitForeignTable(GrammarContexts.ForeignTableContext ctx) {

    }

    @Override
    public void exitRule25(GrammarContexts.Rule25Context ctx) {

    }

    @Override
    public void exitRule62(GrammarContexts.Rule62Context ctx) {

    }

    @Override
    public void exitRule17(GrammarContexts.Rule17Context ctx) {

    }

    @Override
    public void exitRule3(GrammarContexts.Rule3Context ctx) {

    }

    @Override
    public void exitRule24(GrammarContexts.Rule24Context ctx) {

    }

    @Override
    public void exitRule35(GrammarContexts.Rule35Context ctx) {

    }

    @Override
    public void exitRule44(GrammarContexts.Rule44Context ctx) {

    }

    @Override
    public void enterRule71(GrammarContexts.Rule71Context ctx) {

    }

    @Override
    public void exitRule39(GrammarContexts.Rule39Context ctx) {

    }

    @Override
    public void exitRule41(GrammarContexts.Rule41Context ctx) {

    }

    @Override
    public void exitRule69(GrammarContexts.Rule69Context ctx) {

    }

    @Override
    public void exitRule33(GrammarContexts.Rule33Context ctx) {

    }

    @Override
    public void exitRule43(GrammarContexts.Rule43Context ctx) {

    }

    @Override
    public void exitRule55(GrammarContexts.Rule55Context ctx) {

    }

    @Override
    public void exitRule22(GrammarContexts.Rule22Context ctx) {

    }

    @Override
    public void exitRule59(GrammarContexts.Rule59Context ctx) {

    }

    @Override
    public void exitRule68(GrammarContexts.Rule68Context ctx) {

    }

    @Override
    public void exitForeignKeyClause(GrammarContexts.ForeignKeyClauseContext ctx) {

    }

    @Override
    public void exitRule37(GrammarContexts.Rule37Context ctx) {

    }

    @Override
    public void exitRule71(GrammarContexts.Rule71Context ctx) {

    }

    @Override
    public void exitRule70(GrammarContexts.Rule70Context ctx) {

    }

    @Override
    public void enterEveryRule(ParserRuleContext context) {

    }

    @Override
    public void exitEveryRule(ParserRuleContext context) {

    }

    @Override
    public void visitErrorNode(ErrorNode node) {

    }

    @Override
    public void visitTerminal(TerminalNode node) {

    }
}
