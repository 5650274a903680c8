/*
 * Declares, with no behaviour of its own, the calls a client can make on the module. Ids travel as
 * StringBuffer, amounts as java.math.BigDecimal or ADF's oracle.jbo.domain.Number, and dates as
 * oracle.jbo.domain.Timestamp, so a caller must convert its values to the exact type each
 * signature names.
 */
package renrorex.model.module.service.common;

import java.math.BigDecimal;

import oracle.jbo.Row;
import oracle.jbo.domain.Timestamp;

// The exported methods of the application module, as its client RenroRexAMClient calls them.
public interface RenroRexAM {
    /**
     * Overloaded by setTaxRuleFlg(String) further down: a call with no argument binds to this one,
     * and a call with a String binds to the other.
     */
    void setTaxRuleFlg();

    boolean getSlsInvdtlsCount();

    void AutoGeneratePaymentSchedule();

    void CancelSalesInvoice();

    boolean DisableAdjTab();

    void DiscountValidation(BigDecimal DiscVal);

    void InvoiceCalcu(StringBuffer DocId);

    Integer adjAmtVal(BigDecimal val);

    void advanceAdjCheck();

    boolean applyNewPriceForSuppInv(StringBuffer oper, StringBuffer typ, BigDecimal value);

    /**
     * Returns the wrapper Boolean, unlike most boolean-returning methods here, so unboxing a null
     * result into a boolean would throw NullPointerException.
     */
    Boolean areAllShipmntAmtValid();

    String checkForReapplyTax(BigDecimal TaxableAmount);

    void checkTrforItem(Integer UserId);

    Integer chkInvOcEnteredOrNot();

    void deleteShpDtl();

    void deselectAllInvoices();

    boolean doOtherChargeCoaAlreadyExist(Integer CoaId);

    void donePaySchdlAction(Integer p_user_id, BigDecimal totAmt);

    void exceptionHandler();

    void executeVoForItemwiseTax();

    void filterTNC();

    void functionCallOnApprovalFromWorkFlow();

    Integer getCurConvType();

    StringBuffer getCurrentDocId();

    Integer getMaxShipSrNo();

    String getShipmentId(String ShipmentDispId);

    Integer getUsrLvl(StringBuffer WfId);

    StringBuffer getWfIdAttachedWithTheDoc();

    Integer insIntoTxn(StringBuffer WfId, Integer level);

    void insertAdjustment();

    /**
     * Has the same parameter list, in the same order, as the item-wise insert below, so swapping
     * the two calls still compiles and only the method name decides which one runs.
     */
    void insertIntoSlsInvTrLineForInvoicewise(Long p_tax_rule_id, Integer p_user_id, BigDecimal p_taxable_amount, BigDecimal P_conv_fctr);

    void insertIntoSlsInvTrLineForItemwise(Long p_tax_rule_id, Integer p_user_id, BigDecimal p_taxable_amount, BigDecimal P_conv_fctr);

    void insertIntoTnc(Row CurrRow_Tnc);

    void insertItmOnBasisOfIntimation();

    Integer invoiceWiseTaxValue();

    boolean isCoaIdNull();

    Integer isDiscountValueValid(BigDecimal val);

    /**
     * Takes ADF's oracle.jbo.domain.Timestamp, as paymentDateValidation does, not
     * java.sql.Timestamp.
     */
    boolean isFYOpenForCurrentDate(Timestamp dt);

    Boolean isFinancialYearValid();

    /**
     * The shipment-count and invoice-amount range checks take oracle.jbo.domain.Number, while the
     * other-charges and discount checks take BigDecimal, so a value must be converted to the type
     * of the check it is passed to.
     */
    boolean isFromNoOfShipmentValid(oracle.jbo.domain.Number val);

    boolean isFromSIAmountValid(oracle.jbo.domain.Number val);

    boolean isOtherChargesAmountValid(BigDecimal val);

    boolean isPaymntSchduleValid();

    boolean isSlsInvdtlsCountValid();

    boolean isTaxAppliedCorrectly();

    boolean isToNoOfShipmentValid(oracle.jbo.domain.Number val);

    boolean isToSIAmountValid(oracle.jbo.domain.Number val);

    boolean isUserEligibleToCancelSalesInvoice();

    Boolean isWorkFlowAndUserValid();

    String paymentDateValidation(Timestamp paydt);

    void populateSupplimentryInvoice();

    void refreshCustomerLOV(Integer InvType);

    void removeTaxInvoiceWise();

    void removeTaxItemWise();

    void reset();

    void resetSuppliTabs();

    boolean saveAndPoplulateDistinctItm();

    void search();

    void searchVoForSuppInvoice();

    void selectAllInvoices();

    void setBaseAmount(BigDecimal Rate);

    void setBindVariablesInSearchView();

    void setCoaIdFromEo(StringBuffer EoNm);

    void setCurr_OC();

    String setInvShpItm(Integer P_USR, String P_ship_ID);

    void setRemainingPayment();

    void setSelectDocIdOnCommit(StringBuffer DocId);

    void setSelectDocIdOnViewPage();

    void setTaxAmount();

    void setTaxRuleFlg(String ShpId);

    void setTaxRuleInTransient();

    void setTaxToZero();

    void setTotalInvAmt();

    String shipmentNameValidation(String ShipmentName);

    Integer slsInvoicePendingAt();

    void updateShipmentOnSave();
}
