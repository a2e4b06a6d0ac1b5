// The SQLite-grammar listener of Orma's migration parser; the app never calls it.
package listener.grammar;

import org.antlr.v4.runtime.tree.ParseTreeListener;

public interface RuleListener extends ParseTreeListener {

    void enterColumnConstraint(GrammarContexts.ColumnConstraintContext ctx);

    void enterRule1(GrammarContexts.Rule1Context ctx);

    void enterRule2(GrammarContexts.Rule2Context ctx);

    void enterTableName(GrammarContexts.TableNameContext ctx);

    void exitRule1(GrammarContexts.Rule1Context ctx);

    void enterRule3(GrammarContexts.Rule3Context ctx);

    void enterRule4(GrammarContexts.Rule4Context ctx);

    void enterRule5(GrammarContexts.Rule5Context ctx);

    void enterRule6(GrammarContexts.Rule6Context ctx);

    void enterRule7(GrammarContexts.Rule7Context ctx);

    void exitRule6(GrammarContexts.Rule6Context ctx);

    void exitColumnConstraint(GrammarContexts.ColumnConstraintContext ctx);

    void enterRule8(GrammarContexts.Rule8Context ctx);

    void enterRule9(GrammarContexts.Rule9Context ctx);

    void enterRule10(GrammarContexts.Rule10Context ctx);

    void enterRule11(GrammarContexts.Rule11Context ctx);

    void enterTableConstraint(GrammarContexts.TableConstraintContext ctx);

    void enterRule12(GrammarContexts.Rule12Context ctx);

    void enterColumnDefName(GrammarContexts.ColumnDefNameContext ctx);

    void exitRule7(GrammarContexts.Rule7Context ctx);

    void exitRule5(GrammarContexts.Rule5Context ctx);

    void enterRule13(GrammarContexts.Rule13Context ctx);

    void enterRule14(GrammarContexts.Rule14Context ctx);

    void enterRule15(GrammarContexts.Rule15Context ctx);

    void enterRule16(GrammarContexts.Rule16Context ctx);

    void enterRule17(GrammarContexts.Rule17Context ctx);

    void enterRule18(GrammarContexts.Rule18Context ctx);

    void enterRule19(GrammarContexts.Rule19Context ctx);

    void enterRule20(GrammarContexts.Rule20Context ctx);

    void enterRule21(GrammarContexts.Rule21Context ctx);

    void enterRule22(GrammarContexts.Rule22Context ctx);

    void enterRule72(GrammarContexts.Rule72Context ctx);

    void enterRule23(GrammarContexts.Rule23Context ctx);

    void exitRule18(GrammarContexts.Rule18Context ctx);

    void enterRule24(GrammarContexts.Rule24Context ctx);

    void exitRule21(GrammarContexts.Rule21Context ctx);

    void exitRule12(GrammarContexts.Rule12Context ctx);

    void enterRule25(GrammarContexts.Rule25Context ctx);

    void enterRule26(GrammarContexts.Rule26Context ctx);

    void enterRule27(GrammarContexts.Rule27Context ctx);

    void enterRule28(GrammarContexts.Rule28Context ctx);

    void enterRule29(GrammarContexts.Rule29Context ctx);

    void enterRule30(GrammarContexts.Rule30Context ctx);

    void enterRule31(GrammarContexts.Rule31Context ctx);

    void enterRule32(GrammarContexts.Rule32Context ctx);

    void enterRule33(GrammarContexts.Rule33Context ctx);

    void exitRule13(GrammarContexts.Rule13Context ctx);

    void enterTypeName(GrammarContexts.TypeNameContext ctx);

    void enterTypeToken(GrammarContexts.TypeTokenContext ctx);

    void enterRule34(GrammarContexts.Rule34Context ctx);

    void exitRule29(GrammarContexts.Rule29Context ctx);

    void enterCreateTable(GrammarContexts.CreateTableContext ctx);

    void enterRule35(GrammarContexts.Rule35Context ctx);

    void enterRule36(GrammarContexts.Rule36Context ctx);

    void exitRule19(GrammarContexts.Rule19Context ctx);

    void enterRule37(GrammarContexts.Rule37Context ctx);

    void enterRule38(GrammarContexts.Rule38Context ctx);

    void enterRule39(GrammarContexts.Rule39Context ctx);

    void enterColumnName(GrammarContexts.ColumnNameContext ctx);

    void exitColumnDefName(GrammarContexts.ColumnDefNameContext ctx);

    void exitRule11(GrammarContexts.Rule11Context ctx);

    void enterForeignTable(GrammarContexts.ForeignTableContext ctx);

    void enterRule50(GrammarContexts.Rule50Context ctx);

    void enterRule41(GrammarContexts.Rule41Context ctx);

    void enterRule40(GrammarContexts.Rule40Context ctx);

    void exitRule10(GrammarContexts.Rule10Context ctx);

    void enterRule42(GrammarContexts.Rule42Context ctx);

    void enterRule43(GrammarContexts.Rule43Context ctx);

    void enterRule44(GrammarContexts.Rule44Context ctx);

    void enterRule45(GrammarContexts.Rule45Context ctx);

    void exitRule27(GrammarContexts.Rule27Context ctx);

    void enterRule46(GrammarContexts.Rule46Context ctx);

    void enterColumnDef(GrammarContexts.ColumnDefContext ctx);

    void enterRule47(GrammarContexts.Rule47Context ctx);

    void enterRule48(GrammarContexts.Rule48Context ctx);

    void enterRule49(GrammarContexts.Rule49Context ctx);

    void exitRule8(GrammarContexts.Rule8Context ctx);

    void exitRule20(GrammarContexts.Rule20Context ctx);

    void exitRule50(GrammarContexts.Rule50Context ctx);

    void exitColumnName(GrammarContexts.ColumnNameContext ctx);

    void enterRule51(GrammarContexts.Rule51Context ctx);

    void exitTypeName(GrammarContexts.TypeNameContext ctx);

    void enterRule52(GrammarContexts.Rule52Context ctx);

    void enterRule53(GrammarContexts.Rule53Context ctx);

    void exitRule15(GrammarContexts.Rule15Context ctx);

    void exitRule52(GrammarContexts.Rule52Context ctx);

    void exitRule45(GrammarContexts.Rule45Context ctx);

    void exitRule16(GrammarContexts.Rule16Context ctx);

    void exitRule9(GrammarContexts.Rule9Context ctx);

    void enterRule54(GrammarContexts.Rule54Context ctx);

    void enterRule55(GrammarContexts.Rule55Context ctx);

    void enterRule56(GrammarContexts.Rule56Context ctx);

    void enterRule57(GrammarContexts.Rule57Context ctx);

    void exitRule30(GrammarContexts.Rule30Context ctx);

    void enterRule58(GrammarContexts.Rule58Context ctx);

    void enterRule59(GrammarContexts.Rule59Context ctx);

    void enterRule60(GrammarContexts.Rule60Context ctx);

    void enterRule61(GrammarContexts.Rule61Context ctx);

    void enterRule62(GrammarContexts.Rule62Context ctx);

    void enterRule63(GrammarContexts.Rule63Context ctx);

    void enterRule64(GrammarContexts.Rule64Context ctx);

    void exitRule53(GrammarContexts.Rule53Context ctx);

    void exitRule57(GrammarContexts.Rule57Context ctx);

    void exitRule63(GrammarContexts.Rule63Context ctx);

    void exitRule14(GrammarContexts.Rule14Context ctx);

    void exitCreateTable(GrammarContexts.CreateTableContext ctx);

    void enterRule65(GrammarContexts.Rule65Context ctx);

    void exitRule51(GrammarContexts.Rule51Context ctx);

    void exitRule38(GrammarContexts.Rule38Context ctx);

    void exitRule48(GrammarContexts.Rule48Context ctx);

    void exitRule23(GrammarContexts.Rule23Context ctx);

    void exitRule32(GrammarContexts.Rule32Context ctx);

    void exitRule34(GrammarContexts.Rule34Context ctx);

    void exitColumnDef(GrammarContexts.ColumnDefContext ctx);

    void exitRule2(GrammarContexts.Rule2Context ctx);

    void exitRule65(GrammarContexts.Rule65Context ctx);

    void exitTableConstraint(GrammarContexts.TableConstraintContext ctx);

    void enterRule66(GrammarContexts.Rule66Context ctx);

    void exitRule26(GrammarContexts.Rule26Context ctx);

    void exitRule4(GrammarContexts.Rule4Context ctx);

    void enterRule67(GrammarContexts.Rule67Context ctx);

    /**
     * BaseListener in this stub gives this callback no empty body, so any concrete listener built
     * on it must define exitTableName itself.
     */
    void exitTableName(GrammarContexts.TableNameContext ctx);

    void exitRule56(GrammarContexts.Rule56Context ctx);

    void exitRule66(GrammarContexts.Rule66Context ctx);

    void exitRule64(GrammarContexts.Rule64Context ctx);

    void exitRule60(GrammarContexts.Rule60Context ctx);

    void exitRule58(GrammarContexts.Rule58Context ctx);

    void exitRule67(GrammarContexts.Rule67Context ctx);

    void enterRule68(GrammarContexts.Rule68Context ctx);

    void exitRule54(GrammarContexts.Rule54Context ctx);

    void exitRule31(GrammarContexts.Rule31Context ctx);

    void exitRule46(GrammarContexts.Rule46Context ctx);

    void exitRule61(GrammarContexts.Rule61Context ctx);

    void exitRule36(GrammarContexts.Rule36Context ctx);

    void exitRule72(GrammarContexts.Rule72Context ctx);

    void exitRule40(GrammarContexts.Rule40Context ctx);

    void exitRule47(GrammarContexts.Rule47Context ctx);

    void enterForeignKeyClause(GrammarContexts.ForeignKeyClauseContext ctx);

    void enterRule69(GrammarContexts.Rule69Context ctx);

    void exitRule28(GrammarContexts.Rule28Context ctx);

    void exitRule49(GrammarContexts.Rule49Context ctx);

    void exitTypeToken(GrammarContexts.TypeTokenContext ctx);

    void enterRule70(GrammarContexts.Rule70Context ctx);

    void exitRule42(GrammarContexts.Rule42Context ctx);

    void exitForeignTable(GrammarContexts.ForeignTableContext ctx);

    void exitRule25(GrammarContexts.Rule25Context ctx);

    void exitRule62(GrammarContexts.Rule62Context ctx);

    void exitRule17(GrammarContexts.Rule17Context ctx);

    void exitRule3(GrammarContexts.Rule3Context ctx);

    void exitRule24(GrammarContexts.Rule24Context ctx);

    void exitRule35(GrammarContexts.Rule35Context ctx);

    void exitRule44(GrammarContexts.Rule44Context ctx);

    void enterRule71(GrammarContexts.Rule71Context ctx);

    void exitRule39(GrammarContexts.Rule39Context ctx);

    void exitRule41(GrammarContexts.Rule41Context ctx);

    void exitRule69(GrammarContexts.Rule69Context ctx);

    void exitRule33(GrammarContexts.Rule33Context ctx);

    void exitRule43(GrammarContexts.Rule43Context ctx);

    void exitRule55(GrammarContexts.Rule55Context ctx);

    void exitRule22(GrammarContexts.Rule22Context ctx);

    void exitRule59(GrammarContexts.Rule59Context ctx);

    void exitRule68(GrammarContexts.Rule68Context ctx);

    void exitForeignKeyClause(GrammarContexts.ForeignKeyClauseContext ctx);

    void exitRule37(GrammarContexts.Rule37Context ctx);

    void exitRule71(GrammarContexts.Rule71Context ctx);

    void exitRule70(GrammarContexts.Rule70Context ctx);

}
