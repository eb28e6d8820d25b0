/*
 * Holds system parameters as one mutable, serializable bean that is passed around whole. Most
 * switches are String codes that start as "0" or "1". A few numbers are boxed as Double, Long or
 * Integer. Titles, SMTP values, config values and barcode heights start as null. No accessor reads
 * any other field: every getter returns its field as stored, and every setter overwrites it
 * without checks. The only ordering is construction. Field initializers run first, then the
 * constructor body runs and may replace them, and any setter called later replaces both.
 */
package ez.store.maintenance.dto;

import java.io.Serializable;

/**
 * Java deserialization runs neither this class's field initializers nor its constructor. Any field
 * absent from a serialized stream therefore comes back as null, not as the default written here.
 * For example, a stream without currencyUnit yields getCurrencyUnit() == null rather than "VND".
 */
public class SystemParamDTO implements Serializable {
    /**
     * Kept fixed so that streams whose field set differs can still be read. Changing it makes
     * every earlier stream fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Switch-like settings are text codes, not booleans, so they must be compared as strings. The
     * setters store any string, including null or a value other than "0" and "1".
     */
    private String manageMode = "0";
    /**
     * This field has no initializer and the constructor does not touch it, so it stays null until
     * it is set.
     */
    private String formatNumber;
    private String inventorySellNegative = "0";
    private String sellEditPrice = "1";
    private String inventorySellReduction = "1";
    private String sellDeleteOrderAfterOrderKitchen = "1";
    private String sellDeletePayingInvoice = "1";
    private String sellDebit = "0";
    private String inventoryProductBalance = "0";
    private String saleViewWholesalePrice = "1";
    private String storekeeperWiewWholesalePrice = "1";
    private String productBarcode = "0";
    private String storekeeperViewPrice = "0";
    private String storekeeperEditPrice = "0";
    private String exportProductExcel = "0";
    private String startSession = "0";
    private String sellReturn = "0";
    private String sellVatOption = "0";
    /**
     * Boxed, so it can hold null after setSellVatValue(null). Unboxing that null, for example in
     * arithmetic, throws NullPointerException.
     */
    private Double sellVatValue = 0d;
    private String productMaterial = "0";
    private String printKitchen = "0";
    private String inventoryMaterialBalance = "0";
    /**
     * The lowercase l suffix makes these Long literals, so both bounds start at 0. Neither setter
     * compares the two, so whatever pair is given is kept, whatever its order.
     */
    private Long inventoryProductMinQty = 0l;
    private Long inventoryProductMaxQty = 0l;
    private String inventoryProductWholesalePrice = "0";
    private String storekeeperDeleteProductInventory = "1";
    private String sellMode = "1";
    private String sellInvoiceType = "1";
    private String sellPrintInvoice = "1";
    private String sellPrintConfirm = "0";
    private String sellPaperSize = "1";
    /**
     * An Integer starting at 1. The similarly named configPrintNumber is a String, so the two
     * cannot be copied into each other without conversion.
     */
    private Integer sellPrintNumber = 1;
    private String inventoryPrintInvoice = "0";
    /**
     * The receipt, stock-out and order titles and the footer have no defaults. Each is null until
     * its setter runs.
     */
    private String sellReceiptTitle;
    private String sellReceiptFooter;
    
    /**
     * Gets "VND" only from the constructor body, not from this declaration. A deserialized
     * instance missing this field therefore holds null.
     */
    private String currencyUnit;
    private String printPayingInvoice = "0";
    private String sellStockOutTitle;
    private String customerLoanLimit = "0";
    /**
     * Stored apart from the customerLoanLimit code above. Nothing here ties the amount to the
     * switch, so each must be set on its own.
     */
    private Double customerLoanLimitAmount = 0d;
    private String printInvoiceBarcode = "0";
    private String orderReceiptTitle;
    private String printCustomerLoan = "0";
    private String saleViewInvoice = "1";
    private String saleViewOtherOrder = "1";
    private String saleViewOrder = "1";
    private String saleEditProduct = "1";
    
    /**
     * The constructor assigns these same values again after the initializers run. To change a
     * default here, change it there as well, or the constructor's value wins.
     */
    private String inventoryMode = "1";
    /**
     * Evaluates to the Integer 2 on every construction. The literal is constant, so this parse
     * cannot throw. It is an Integer, while sellPaperSize is a String.
     */
    private Integer inventoryPaperSize = Integer.parseInt("2");
    private Integer inventoryPrintNumber = 1;
    
    private String sellDeletePayingInvoiceRequirePassword = "0";
    /**
     * A reference field is null before any assignment anyway. The explicit null here and in the
     * constructor changes nothing.
     */
    private String sellDeletePayingInvoicePassword = null;
    private String sellDeleteOrder = "1";
    private String sellDeleteOrderRequirePassword = "0";
    private String sellDeleteOrderPassword = null;
    /**
     * Starts at 0. The class attaches no unit or range to it, so negative values and null are
     * stored as given.
     */
    private Integer sellDeleteOrderTime = 0;
    private String saleConfirmOrder = "1";
    
    private String paymentByBank = "0";
    private String paymentByPrepaid = "0";
    private String customerCardNumber = "0";    //Kiểu số thẻ chăm sóc khách hàng
    private String customerPrepaidCard = "0";   //Quản lý khách hàng bằng thẻ trả trước
    /**
     * Unlike the codes around it, this field has no default and stays null until it is set.
     */
    private String customerPrepaidCardPinCode;
    private String emailMarketingApproval = "0";
    
    /**
     * All four SMTP values are plain Strings that start as null. The port in particular must be
     * parsed before it is used as a number, and Integer.parseInt on null throws
     * NumberFormatException.
     */
    private String smtpServer;
    private String smtpUser;
    private String smtpPassword;
    private String smtpPort;

    /**
     * These config values have no defaults and are separate from the sell-prefixed fields. For
     * example, configPaperSize starts as null while sellPaperSize starts as "1", and setting one
     * never changes the other.
     */
    private String configImportMode;
    private String configInvoiceType;
    private String configPaperSize;
    private String configPrintInvoice;
    private String configPosMode;
    private String configPrintConfirm;
    private String configPrintNumber;
    
   //Begin---- Phieu yeu cau import hang
    private String heightMaginBarcodeFormatTypeA5;
    /**
     * Each format type has a margin field and a height field. All are Strings, null until set, and
     * must be parsed before any size arithmetic.
     */
    private String heightBarcodeFormatTypeA5;
    private String heightMaginBarcodeFormatTypeA4;
    private String heightBarcodeFormatTypeA4;
    private String heightMaginBarcodeFormatTypeA4100CN;
    private String heightBarcodeFormatTypeA4100CN;
    private String heightMaginBarcodeFormatTypeA4100CP;
    private String heightBarcodeFormatTypeA4100CP;
    private String heightMaginBarcodeFormatTypeA4180CN;
    private String heightBarcodeFormatTypeA4180CN;
    private String heightMaginBarcodeFormatTypeA4180CP;
    private String heightBarcodeFormatTypeA4180CP;
    //End---- Phieu yeu cau import hang
    
    
    public SystemParamDTO() {
        // Calls Object's constructor. By this point every field initializer above has already run,
        // so the assignments below see the declared values and replace them.
        super();
        // These match the declarations, so the final values stay the same. The body runs last,
        // however, so any value that differs from its declaration here decides the default.
        inventoryMode = "1";
        inventoryPaperSize = Integer.parseInt("2");
        inventoryPrintNumber = 1;
        
        sellDeletePayingInvoiceRequirePassword = "0";
        sellDeletePayingInvoicePassword = null;
        sellDeleteOrder = "1";
        sellDeleteOrderRequirePassword = "0";
        sellDeleteOrderPassword = null;
        sellDeleteOrderTime = 0;
        
        saleConfirmOrder = "1";
        
        paymentByBank = "0";
        paymentByPrepaid = "0";
        customerCardNumber = "0";
        customerPrepaidCard = "0";
        // The assignment two lines down gives this field the same value again. Its state after
        // construction is "0".
        emailMarketingApproval = "0";
        
        emailMarketingApproval = "0";
        // The only default set by the constructor alone. No other field is left without a value by
        // its declaration and then filled in here.
        currencyUnit = "VND";
        
        // Repeats the "1" from its declaration. Editing only the declaration would leave this line
        // overriding it.
        sellDeleteOrderAfterOrderKitchen = "1";
    }

    public String getManageMode() {
        // Every accessor from here down reads or writes a single field directly. None of them
        // validates, converts or touches any other field.
        return manageMode;
    }

    public void setManageMode(String manageMode) {
        this.manageMode = manageMode;
    }
    
    public String getFormatNumber() {
        return formatNumber;
    }

    public void setFormatNumber(String formatNumber) {
        this.formatNumber = formatNumber;
    }

    /**
     * Returns the stored code, "0" by default. A null or non-numeric value set earlier comes back
     * unchanged.
     */
    public String getInventorySellNegative() {
        return inventorySellNegative;
    }

    public void setInventorySellNegative(String inventorySellNegative) {
        this.inventorySellNegative = inventorySellNegative;
    }

    public String getSellEditPrice() {
        return sellEditPrice;
    }

    public void setSellEditPrice(String sellEditPrice) {
        this.sellEditPrice = sellEditPrice;
    }

    public String getInventorySellReduction() {
        return inventorySellReduction;
    }

    public void setInventorySellReduction(String inventorySellReduction) {
        this.inventorySellReduction = inventorySellReduction;
    }
    
    public String getSellDeleteOrderAfterOrderKitchen() {
        return sellDeleteOrderAfterOrderKitchen;
    }

    public void setSellDeleteOrderAfterOrderKitchen(String sellDeleteOrderAfterOrderKitchen) {
        this.sellDeleteOrderAfterOrderKitchen = sellDeleteOrderAfterOrderKitchen;
    }

    public String getSellDeletePayingInvoice() {
        return sellDeletePayingInvoice;
    }

    public void setSellDeletePayingInvoice(String sellDeletePayingInvoice) {
        this.sellDeletePayingInvoice = sellDeletePayingInvoice;
    }
    
    public String getSellDebit() {
        return sellDebit;
    }

    public void setSellDebit(String sellDebit) {
        this.sellDebit = sellDebit;
    }
    
    public String getInventoryProductBalance() {
        return inventoryProductBalance;
    }

    public void setInventoryProductBalance(String inventoryProductBalance) {
        this.inventoryProductBalance = inventoryProductBalance;
    }

    public String getSaleViewWholesalePrice() {
        return saleViewWholesalePrice;
    }

    public void setSaleViewWholesalePrice(String saleViewWholesalePrice) {
        this.saleViewWholesalePrice = saleViewWholesalePrice;
    }

    public String getStorekeeperWiewWholesalePrice() {
        return storekeeperWiewWholesalePrice;
    }

    public void setStorekeeperWiewWholesalePrice(String storekeeperWiewWholesalePrice) {
        this.storekeeperWiewWholesalePrice = storekeeperWiewWholesalePrice;
    }

    public String getProductBarcode() {
        return productBarcode;
    }

    public void setProductBarcode(String productBarcode) {
        this.productBarcode = productBarcode;
    }
    
    public String getStorekeeperViewPrice() {
        return storekeeperViewPrice;
    }

    public void setStorekeeperViewPrice(String storekeeperViewPrice) {
        this.storekeeperViewPrice = storekeeperViewPrice;
    }

    public String getStorekeeperEditPrice() {
        return storekeeperEditPrice;
    }

    public void setStorekeeperEditPrice(String storekeeperEditPrice) {
        this.storekeeperEditPrice = storekeeperEditPrice;
    }

    public String getExportProductExcel() {
        return exportProductExcel;
    }

    public void setExportProductExcel(String exportProductExcel) {
        this.exportProductExcel = exportProductExcel;
    }

    public String getStartSession() {
        return startSession;
    }

    public void setStartSession(String startSession) {
        this.startSession = startSession;
    }

    public String getSellReturn() {
        return sellReturn;
    }

    public void setSellReturn(String sellReturn) {
        this.sellReturn = sellReturn;
    }   

    public String getSellVatOption() {
        return sellVatOption;
    }

    public void setSellVatOption(String sellVatOption) {
        this.sellVatOption = sellVatOption;
    }

    public Double getSellVatValue() {
        // Returns the boxed value as stored: 0.0 by default, or null if null was set.
        return sellVatValue;
    }

    public void setSellVatValue(Double sellVatValue) {
        // Accepts any Double, including null, negative values or NaN. Nothing here limits it to a
        // percentage or any other range.
        this.sellVatValue = sellVatValue;
    }
    
    public String getProductMaterial() {
        return productMaterial;
    }

    public void setProductMaterial(String productMaterial) {
        this.productMaterial = productMaterial;
    }

    public String getPrintKitchen() {
        return printKitchen;
    }

    public void setPrintKitchen(String printKitchen) {
        this.printKitchen = printKitchen;
    }

    public String getInventoryMaterialBalance() {
        return inventoryMaterialBalance;
    }

    public void setInventoryMaterialBalance(String inventoryMaterialBalance) {
        this.inventoryMaterialBalance = inventoryMaterialBalance;
    }

    public Long getInventoryProductMinQty() {
        // Returns 0 by default. The value may be null after setInventoryProductMinQty(null), so
        // callers that unbox it can fail.
        return inventoryProductMinQty;
    }

    public void setInventoryProductMinQty(Long inventoryProductMinQty) {
        // Does not check this bound against inventoryProductMaxQty. For example, min 10 with max 0
        // is stored as given.
        this.inventoryProductMinQty = inventoryProductMinQty;
    }

    public Long getInventoryProductMaxQty() {
        return inventoryProductMaxQty;
    }

    public void setInventoryProductMaxQty(Long inventoryProductMaxQty) {
        this.inventoryProductMaxQty = inventoryProductMaxQty;
    }

    public String getInventoryProductWholesalePrice() {
        return inventoryProductWholesalePrice;
    }

    public void setInventoryProductWholesalePrice(String inventoryProductWholesalePrice) {
        this.inventoryProductWholesalePrice = inventoryProductWholesalePrice;
    }

    public String getStorekeeperDeleteProductInventory() {
        return storekeeperDeleteProductInventory;
    }

    public void setStorekeeperDeleteProductInventory(String storekeeperDeleteProductInventory) {
        this.storekeeperDeleteProductInventory = storekeeperDeleteProductInventory;
    }

    public String getSellMode() {
        return sellMode;
    }

    public void setSellMode(String sellMode) {
        this.sellMode = sellMode;
    }

    public String getSellInvoiceType() {
        return sellInvoiceType;
    }

    public void setSellInvoiceType(String sellInvoiceType) {
        this.sellInvoiceType = sellInvoiceType;
    }

    public String getSellPrintInvoice() {
        return sellPrintInvoice;
    }

    public void setSellPrintInvoice(String sellPrintInvoice) {
        this.sellPrintInvoice = sellPrintInvoice;
    }

    public String getSellPrintConfirm() {
        return sellPrintConfirm;
    }

    public void setSellPrintConfirm(String sellPrintConfirm) {
        this.sellPrintConfirm = sellPrintConfirm;
    }

    public String getSellPaperSize() {
        return sellPaperSize;
    }

    public void setSellPaperSize(String sellPaperSize) {
        this.sellPaperSize = sellPaperSize;
    }

    public Integer getSellPrintNumber() {
        // Returns 1 by default. A zero, negative or null value passed to the setter is returned as
        // is.
        return sellPrintNumber;
    }

    public void setSellPrintNumber(Integer sellPrintNumber) {
        this.sellPrintNumber = sellPrintNumber;
    }

    public String getInventoryPrintInvoice() {
        return inventoryPrintInvoice;
    }

    public void setInventoryPrintInvoice(String inventoryPrintInvoice) {
        this.inventoryPrintInvoice = inventoryPrintInvoice;
    }

    public String getSellReceiptTitle() {
        return sellReceiptTitle;
    }

    public void setSellReceiptTitle(String sellReceiptTitle) {
        this.sellReceiptTitle = sellReceiptTitle;
    }

    public String getSellReceiptFooter() {
        return sellReceiptFooter;
    }

    public void setSellReceiptFooter(String sellReceiptFooter) {
        this.sellReceiptFooter = sellReceiptFooter;
    }

    public String getCurrencyUnit() {
        // Returns "VND" after normal construction. It returns null after deserialization of a
        // stream lacking this field, or after setCurrencyUnit(null).
        return currencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public String getPrintPayingInvoice() {
        return printPayingInvoice;
    }

    public void setPrintPayingInvoice(String printPayingInvoice) {
        this.printPayingInvoice = printPayingInvoice;
    }

    public String getSellStockOutTitle() {
        return sellStockOutTitle;
    }

    public void setSellStockOutTitle(String sellStockOutTitle) {
        this.sellStockOutTitle = sellStockOutTitle;
    }

    public String getCustomerLoanLimit() {
        return customerLoanLimit;
    }

    public void setCustomerLoanLimit(String customerLoanLimit) {
        this.customerLoanLimit = customerLoanLimit;
    }

    public Double getCustomerLoanLimitAmount() {
        // Returns 0.0 by default, regardless of whether customerLoanLimit is "0" or "1".
        return customerLoanLimitAmount;
    }

    public void setCustomerLoanLimitAmount(Double customerLoanLimitAmount) {
        this.customerLoanLimitAmount = customerLoanLimitAmount;
    }

    public String getPrintInvoiceBarcode() {
        return printInvoiceBarcode;
    }

    public void setPrintInvoiceBarcode(String printInvoiceBarcode) {
        this.printInvoiceBarcode = printInvoiceBarcode;
    }

    public String getOrderReceiptTitle() {
        return orderReceiptTitle;
    }

    public void setOrderReceiptTitle(String orderReceiptTitle) {
        this.orderReceiptTitle = orderReceiptTitle;
    }

    public String getPrintCustomerLoan() {
        return printCustomerLoan;
    }

    public void setPrintCustomerLoan(String printCustomerLoan) {
        this.printCustomerLoan = printCustomerLoan;
    }

    public String getSaleViewInvoice() {
        return saleViewInvoice;
    }

    public void setSaleViewInvoice(String saleViewInvoice) {
        this.saleViewInvoice = saleViewInvoice;
    }

    public String getSaleViewOtherOrder() {
        return saleViewOtherOrder;
    }

    public void setSaleViewOtherOrder(String saleViewOtherOrder) {
        this.saleViewOtherOrder = saleViewOtherOrder;
    }

    public String getSaleViewOrder() {
        return saleViewOrder;
    }

    public void setSaleViewOrder(String saleViewOrder) {
        this.saleViewOrder = saleViewOrder;
    }

    public String getInventoryMode() {
        return inventoryMode;
    }

    public void setInventoryMode(String inventoryMode) {
        this.inventoryMode = inventoryMode;
    }

    public Integer getInventoryPaperSize() {
        // Returns the Integer 2 by default. Code that copies this value into sellPaperSize, which
        // is a String, must convert it.
        return inventoryPaperSize;
    }

    public void setInventoryPaperSize(Integer inventoryPaperSize) {
        this.inventoryPaperSize = inventoryPaperSize;
    }

    public Integer getInventoryPrintNumber() {
        return inventoryPrintNumber;
    }

    public void setInventoryPrintNumber(Integer inventoryPrintNumber) {
        this.inventoryPrintNumber = inventoryPrintNumber;
    }

    public String getSellDeletePayingInvoiceRequirePassword() {
        return sellDeletePayingInvoiceRequirePassword;
    }

    public void setSellDeletePayingInvoiceRequirePassword(String sellDeletePayingInvoiceRequirePassword) {
        this.sellDeletePayingInvoiceRequirePassword = sellDeletePayingInvoiceRequirePassword;
    }

    public String getSellDeletePayingInvoicePassword() {
        // Returns the stored text exactly as set, null by default. No hashing or comparison is
        // done here.
        return sellDeletePayingInvoicePassword;
    }

    public void setSellDeletePayingInvoicePassword(String sellDeletePayingInvoicePassword) {
        this.sellDeletePayingInvoicePassword = sellDeletePayingInvoicePassword;
    }

    public String getSellDeleteOrder() {
        return sellDeleteOrder;
    }

    public void setSellDeleteOrder(String sellDeleteOrder) {
        this.sellDeleteOrder = sellDeleteOrder;
    }

    public String getSellDeleteOrderRequirePassword() {
        return sellDeleteOrderRequirePassword;
    }

    public void setSellDeleteOrderRequirePassword(String sellDeleteOrderRequirePassword) {
        this.sellDeleteOrderRequirePassword = sellDeleteOrderRequirePassword;
    }

    public String getSellDeleteOrderPassword() {
        return sellDeleteOrderPassword;
    }

    public void setSellDeleteOrderPassword(String sellDeleteOrderPassword) {
        this.sellDeleteOrderPassword = sellDeleteOrderPassword;
    }

    public Integer getSellDeleteOrderTime() {
        // Returns 0 by default. Any unit attached to this number is not stated here.
        return sellDeleteOrderTime;
    }

    public void setSellDeleteOrderTime(Integer sellDeleteOrderTime) {
        this.sellDeleteOrderTime = sellDeleteOrderTime;
    }

    public String getSaleConfirmOrder() {
        return saleConfirmOrder;
    }

    public void setSaleConfirmOrder(String saleConfirmOrder) {
        this.saleConfirmOrder = saleConfirmOrder;
    }

    public String getPaymentByBank() {
        return paymentByBank;
    }

    public void setPaymentByBank(String paymentByBank) {
        this.paymentByBank = paymentByBank;
    }

    public String getPaymentByPrepaid() {
        return paymentByPrepaid;
    }

    public void setPaymentByPrepaid(String paymentByPrepaid) {
        this.paymentByPrepaid = paymentByPrepaid;
    }

    public String getCustomerCardNumber() {
        return customerCardNumber;
    }

    public void setCustomerCardNumber(String customerCardNumber) {
        this.customerCardNumber = customerCardNumber;
    }

    public String getCustomerPrepaidCard() {
        return customerPrepaidCard;
    }

    public void setCustomerPrepaidCard(String customerPrepaidCard) {
        this.customerPrepaidCard = customerPrepaidCard;
    }
    
    public String getCustomerPrepaidCardPinCode() {
        // Returns null until a PIN is set. Even then, nothing here checks its length or that it
        // contains only digits.
        return customerPrepaidCardPinCode;
    }

    public void setCustomerPrepaidCardPinCode(String customerPrepaidCardPinCode) {
        this.customerPrepaidCardPinCode = customerPrepaidCardPinCode;
    }

    public String getEmailMarketingApproval() {
        return emailMarketingApproval;
    }

    public void setEmailMarketingApproval(String emailMarketingApproval) {
        this.emailMarketingApproval = emailMarketingApproval;
    }

    public String getSmtpServer() {
        return smtpServer;
    }

    public void setSmtpServer(String smtpServer) {
        this.smtpServer = smtpServer;
    }

    public String getSmtpUser() {
        return smtpUser;
    }

    public void setSmtpUser(String smtpUser) {
        this.smtpUser = smtpUser;
    }

    public String getSmtpPassword() {
        return smtpPassword;
    }

    public void setSmtpPassword(String smtpPassword) {
        this.smtpPassword = smtpPassword;
    }

    public String getSmtpPort() {
        // Returns the port as text, null until set. For example, "25" must still be parsed by the
        // caller before it is used as a number.
        return smtpPort;
    }

    public void setSmtpPort(String smtpPort) {
        this.smtpPort = smtpPort;
    }

    public String getConfigImportMode() {
        return configImportMode;
    }

    public void setConfigImportMode(String configImportMode) {
        this.configImportMode = configImportMode;
    }

    public String getConfigInvoiceType() {
        return configInvoiceType;
    }

    public void setConfigInvoiceType(String configInvoiceType) {
        this.configInvoiceType = configInvoiceType;
    }

    public String getConfigPaperSize() {
        return configPaperSize;
    }

    public void setConfigPaperSize(String configPaperSize) {
        this.configPaperSize = configPaperSize;
    }

    public String getConfigPrintInvoice() {
        return configPrintInvoice;
    }

    public void setConfigPrintInvoice(String configPrintInvoice) {
        this.configPrintInvoice = configPrintInvoice;
    }

    public String getConfigPosMode() {
        return configPosMode;
    }

    public void setConfigPosMode(String configPosMode) {
        this.configPosMode = configPosMode;
    }

    public String getConfigPrintConfirm() {
        return configPrintConfirm;
    }

    public void setConfigPrintConfirm(String configPrintConfirm) {
        this.configPrintConfirm = configPrintConfirm;
    }

    public String getConfigPrintNumber() {
        // Returns text or null. It is never converted to the Integer form that getSellPrintNumber
        // returns.
        return configPrintNumber;
    }

    public void setConfigPrintNumber(String configPrintNumber) {
        this.configPrintNumber = configPrintNumber;
    }

    //Begin---- Phieu yeu cau import hang 
    public String getHeightMaginBarcodeFormatTypeA5() {
        // Like every height getter in this group, returns null until set, and otherwise the text
        // exactly as stored, with no unit attached.
        return heightMaginBarcodeFormatTypeA5;
    }

    public void setHeightMaginBarcodeFormatTypeA5(String heightMaginBarcodeFormatTypeA5) {
        this.heightMaginBarcodeFormatTypeA5 = heightMaginBarcodeFormatTypeA5;
    }

    public String getHeightBarcodeFormatTypeA5() {
        return heightBarcodeFormatTypeA5;
    }

    public void setHeightBarcodeFormatTypeA5(String heightBarcodeFormatTypeA5) {
        this.heightBarcodeFormatTypeA5 = heightBarcodeFormatTypeA5;
    }

    public String getHeightMaginBarcodeFormatTypeA4() {
        return heightMaginBarcodeFormatTypeA4;
    }

    public void setHeightMaginBarcodeFormatTypeA4(String heightMaginBarcodeFormatTypeA4) {
        this.heightMaginBarcodeFormatTypeA4 = heightMaginBarcodeFormatTypeA4;
    }

    public String getHeightBarcodeFormatTypeA4() {
        return heightBarcodeFormatTypeA4;
    }

    public void setHeightBarcodeFormatTypeA4(String heightBarcodeFormatTypeA4) {
        this.heightBarcodeFormatTypeA4 = heightBarcodeFormatTypeA4;
    }

    public String getHeightMaginBarcodeFormatTypeA4100CN() {
        return heightMaginBarcodeFormatTypeA4100CN;
    }

    public void setHeightMaginBarcodeFormatTypeA4100CN(String heightMaginBarcodeFormatTypeA4100CN) {
        this.heightMaginBarcodeFormatTypeA4100CN = heightMaginBarcodeFormatTypeA4100CN;
    }

    public String getHeightBarcodeFormatTypeA4100CN() {
        return heightBarcodeFormatTypeA4100CN;
    }

    public void setHeightBarcodeFormatTypeA4100CN(String heightBarcodeFormatTypeA4100CN) {
        this.heightBarcodeFormatTypeA4100CN = heightBarcodeFormatTypeA4100CN;
    }

    public String getHeightMaginBarcodeFormatTypeA4100CP() {
        return heightMaginBarcodeFormatTypeA4100CP;
    }

    public void setHeightMaginBarcodeFormatTypeA4100CP(String heightMaginBarcodeFormatTypeA4100CP) {
        this.heightMaginBarcodeFormatTypeA4100CP = heightMaginBarcodeFormatTypeA4100CP;
    }

    public String getHeightBarcodeFormatTypeA4100CP() {
        return heightBarcodeFormatTypeA4100CP;
    }

    public void setHeightBarcodeFormatTypeA4100CP(String heightBarcodeFormatTypeA4100CP) {
        this.heightBarcodeFormatTypeA4100CP = heightBarcodeFormatTypeA4100CP;
    }

    public String getHeightMaginBarcodeFormatTypeA4180CN() {
        return heightMaginBarcodeFormatTypeA4180CN;
    }

    public void setHeightMaginBarcodeFormatTypeA4180CN(String heightMaginBarcodeFormatTypeA4180CN) {
        this.heightMaginBarcodeFormatTypeA4180CN = heightMaginBarcodeFormatTypeA4180CN;
    }

    public String getHeightBarcodeFormatTypeA4180CN() {
        return heightBarcodeFormatTypeA4180CN;
    }

    public void setHeightBarcodeFormatTypeA4180CN(String heightBarcodeFormatTypeA4180CN) {
        this.heightBarcodeFormatTypeA4180CN = heightBarcodeFormatTypeA4180CN;
    }

    public String getHeightMaginBarcodeFormatTypeA4180CP() {
        return heightMaginBarcodeFormatTypeA4180CP;
    }

    public void setHeightMaginBarcodeFormatTypeA4180CP(String heightMaginBarcodeFormatTypeA4180CP) {
        this.heightMaginBarcodeFormatTypeA4180CP = heightMaginBarcodeFormatTypeA4180CP;
    }

    public String getHeightBarcodeFormatTypeA4180CP() {
        return heightBarcodeFormatTypeA4180CP;
    }

    public void setHeightBarcodeFormatTypeA4180CP(String heightBarcodeFormatTypeA4180CP) {
        this.heightBarcodeFormatTypeA4180CP = heightBarcodeFormatTypeA4180CP;
    }
    //End---- Phieu yeu cau import hang 

    public String getSaleEditProduct() {
        // The field is declared with the other sale view switches, starts as "1", and these
        // accessors behave like all the others.
        return saleEditProduct;
    }

    public void setSaleEditProduct(String saleEditProduct) {
        this.saleEditProduct = saleEditProduct;
    }
}
