/*
 * Serves system settings and EzParam settings through a stateless remote EJB. Every read and write
 * of stored parameters is forwarded to the manager that getSystemParamManagerBean returns. Lookups
 * and conversion run here, on lists the caller already holds. A typical flow fetches a list with
 * getSystemParams or getListSystemParams, then picks single values out of it with getParamValue or
 * turns the whole list into a SystemParamDTO with convertListParamToDTO. The bean keeps no fields
 * of its own, so calls need no particular order and share no state.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.dto.SystemParamDTO;
import ez.store.maintenance.ejb.entity.EzParam;
import ez.store.maintenance.ejb.entity.SystemParam;
import ez.store.maintenance.ejb.session.manager.ISystemParamManager;
import ez.store.maintenance.ejb.session.manager.bean.SystemParamManagerBean;
import ez.store.maintenance.ejb.session.service.ISystemParamService;
import ez.utils.string.StringUtils;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

/**
 * The bean is declared stateless, so the container may serve each remote call from any pooled
 * instance, and no method here may rely on values left by an earlier call.
 */
@Stateless
@Remote(ISystemParamService.class)
public class SystemParamServiceBean extends BaseMaintenanceServiceBean implements ISystemParamService {

	/**
	 * Resolves the manager through the inherited getManagerBean by its implementation class and
	 * casts it to ISystemParamManager. Every delegating method calls this afresh rather than
	 * keeping the result in a field.
	 */
	private ISystemParamManager getSystemParamManagerBean() {
		return (ISystemParamManager) getManagerBean(SystemParamManagerBean.class);
	}

	/**
	 * Passes the whole list to the manager in one call; the handling of duplicates or an empty
	 * list is decided there, not at this layer.
	 */
	public void insertSystemParams(List<SystemParam> paramsList) {
		this.getSystemParamManagerBean().insertSystemParams(paramsList);
	}

	public void updateSystemParams(List<SystemParam> paramsList) {
		this.getSystemParamManagerBean().updateSystemParams(paramsList);
	}

	/**
	 * This overload is keyed by the numeric account id, and the sibling below takes the account
	 * number string instead. Both return whatever the manager selects for the given parameter
	 * names.
	 */
	public List<SystemParam> getSystemParams(Long accountId, Long locationId, List<String> lstParamName) {
		return this.getSystemParamManagerBean().getSystemParams(accountId, locationId, lstParamName);
	}
	
	public List<SystemParam> getSystemParams(String accountNo, Long locationId, List<String> lstParamName) {
		return this.getSystemParamManagerBean().getSystemParams(accountNo, locationId, lstParamName);
	}

	/**
	 * Reads one value from the store through the manager. When the list is already in hand, the
	 * overload below avoids another manager call.
	 */
	public String getParamValue(Long accountId, Long locationId, String paramName) {
		return this.getSystemParamManagerBean().getParamValue(accountId, locationId, paramName);
	}
	
	/**
	 * Scans the list in order and returns the value of the first entry whose name matches
	 * paramName, ignoring case. With entries SP_SELL_MODE=1 and sp_sell_mode=2, a lookup for
	 * SP_SELL_MODE yields 1. A null or empty list, or no match, gives null, which looks the same
	 * as a matching entry whose value is null. Each entry's name must be non-null, because
	 * equalsIgnoreCase is called on it.
	 */
	public String getParamValue(String paramName, List<SystemParam> paramsList){
		if (paramsList != null && paramsList.size() > 0) {
			for (SystemParam systemParam : paramsList) {
				if (systemParam.getParamName().equalsIgnoreCase(paramName)) {
					return systemParam.getParamValue();
				}
			}
		}
		return null;
	}

	/**
	 * Returns the EzParam rows from the manager, with no account or location filter at this layer.
	 * Pair it with getEzParamValue to read one setting.
	 */
	public List<EzParam> getEzParams() {
		return this.getSystemParamManagerBean().getEzParams();
	}

	/**
	 * Runs the same first-match, case-insensitive scan as getParamValue, but over EzParam entries.
	 * A null list, an empty list or no match returns null.
	 */
	public String getEzParamValue(String paramName, List<EzParam> paramsList) {
		if (paramsList != null && paramsList.size() > 0) {
			for (EzParam ezParam : paramsList) {
				if (ezParam.getParamName().equalsIgnoreCase(paramName)) {
					return ezParam.getParamValue();
				}
			}
		}
		return null;
	}

	/**
	 * Writes a single value keyed by the numeric account id; the overload at the end of the class
	 * does the same keyed by the account number.
	 */
	public void updateSystemParamValue(Long accountId, Long locationId, String paramName, String paramValue) {
		this.getSystemParamManagerBean().updateSystemParamValue(accountId, locationId, paramName, paramValue);
	}

	/**
	 * Builds a new SystemParamDTO by matching each entry's name, case-sensitively, against a fixed
	 * set of keys and calling the matching setter. Names outside that set are ignored. Entries are
	 * applied in list order, so when a name appears twice, a later entry that passes its checks
	 * replaces the earlier value. A null or empty list returns the DTO exactly as its constructor
	 * left it.
	 */
	public SystemParamDTO convertListParamToDTO(List<SystemParam> paramsList) {
		SystemParamDTO systemParamDTO = new SystemParamDTO();
		if (paramsList != null && paramsList.size() > 0) {
			for (SystemParam systemParam : paramsList) {
				// Entries whose value StringUtils.isNull flags are skipped before any name is
				// checked, so no setter or parse call below receives such a value.
				if (!StringUtils.isNull(systemParam.getParamValue())) {
					if ("SP_MANAGE_MODE".equals(systemParam.getParamName())) {
						// For this key and several others below, the value is copied only when it
						// equals one fixed string. For example, SP_MANAGE_MODE=1 calls
						// setManageMode with 1, while SP_MANAGE_MODE=2 leaves that DTO field
						// untouched.
						if ("1".equals(systemParam.getParamValue())) {
							systemParamDTO.setManageMode(systemParam.getParamValue());
						}
					} else if ("SP_FORMAT_NUMBER".equals(systemParam.getParamName())) {
						systemParamDTO.setFormatNumber(systemParam.getParamValue());
					} else if ("SP_INVENTORY_SELL_NEGATIVE".equals(systemParam.getParamName())) {
						systemParamDTO.setInventorySellNegative(systemParam.getParamValue());
					}
					else if ("SP_INVENTORY_SELL_REDUCTION".equals(systemParam.getParamName())) {
						systemParamDTO.setInventorySellReduction(systemParam.getParamValue());
					} else if ("SP_INVENTORY_PRODUCT_BALANCE".equals(systemParam.getParamName())) {
						if ("1".equals(systemParam.getParamValue())) {
							systemParamDTO.setInventoryProductBalance(systemParam.getParamValue());
						}
					} else if ("SP_INVENTORY_PRODUCT_MIN_QTY".equals(systemParam.getParamName())) {
						// Numeric keys are parsed in place: a value of 10 becomes 10L, but 10.5 or
						// abc throws NumberFormatException out of the method, and no DTO is
						// returned. The same holds for every Long, Integer and Double parse below.
						systemParamDTO.setInventoryProductMinQty(Long.parseLong(systemParam.getParamValue()));
					} else if ("SP_INVENTORY_PRODUCT_MAX_QTY".equals(systemParam.getParamName())) {
						systemParamDTO.setInventoryProductMaxQty(Long.parseLong(systemParam.getParamValue()));
					} else if ("SP_INVENTORY_PRODUCT_WHOLESALE_PRICE".equals(systemParam.getParamName())) {
						if ("1".equals(systemParam.getParamValue())) {
							systemParamDTO.setInventoryProductWholesalePrice(systemParam.getParamValue());
						}
					} else if ("SP_SALE_VIEW_WHOLESALE_PRICE".equals(systemParam.getParamName())) {
						systemParamDTO.setSaleViewWholesalePrice(systemParam.getParamValue());
					} else if ("SP_STOREKEEPER_VIEW_WHOLESALE_PRICE".equals(systemParam.getParamName())) {
						// Unlike most conditional keys, this one,
						// SP_INVENTORY_PRODUCT_WHOLESALE_DELETE and SP_SALE_VIEW_INVOICE copy the
						// value only when it is 0, so a stored 1 leaves the DTO field untouched.
						if ("0".equals(systemParam.getParamValue())) {
							systemParamDTO.setStorekeeperWiewWholesalePrice(systemParam.getParamValue());
						}
					} else if ("SP_STOREKEEPER_VIEW_PRICE".equals(systemParam.getParamName())) {
						if ("1".equals(systemParam.getParamValue())) {
							systemParamDTO.setStorekeeperViewPrice(systemParam.getParamValue());
						}
					} else if ("SP_STOREKEEPER_EDIT_PRICE".equals(systemParam.getParamName())) {
						if ("1".equals(systemParam.getParamValue())) {
							systemParamDTO.setStorekeeperEditPrice(systemParam.getParamValue());
						}
					} else if ("SP_INVENTORY_PRODUCT_WHOLESALE_DELETE".equals(systemParam.getParamName())) {
						if ("0".equals(systemParam.getParamValue())) {
							// Here the key name and the setter name differ:
							// SP_INVENTORY_PRODUCT_WHOLESALE_DELETE fills
							// setStorekeeperDeleteProductInventory.
							systemParamDTO.setStorekeeperDeleteProductInventory(systemParam.getParamValue());
						}
					} else if ("SP_SELL_DEBIT".equals(systemParam.getParamName())) {
						if ("1".equals(systemParam.getParamValue())) {
							systemParamDTO.setSellDebit(systemParam.getParamValue());
						}
					} else if ("SP_PRODUCT_BARCODE".equals(systemParam.getParamName())) {
						systemParamDTO.setProductBarcode(systemParam.getParamValue());
					} else if ("SP_PRINT_KITCHEN".equals(systemParam.getParamName())) {
						systemParamDTO.setPrintKitchen(systemParam.getParamValue());
					} else if ("SP_PRODUCT_MATERIAL".equals(systemParam.getParamName())) {
						if ("1".equals(systemParam.getParamValue())) {
							systemParamDTO.setProductMaterial(systemParam.getParamValue());
						}
					} else if ("SP_EXPORT_PRODUCT_EXCEL".equals(systemParam.getParamName())) {
						systemParamDTO.setExportProductExcel(systemParam.getParamValue());
					} else if ("SP_INVENTORY_MATERIAL_BALANCE".equals(systemParam.getParamName())) {
						if ("1".equals(systemParam.getParamValue())) {
							systemParamDTO.setInventoryMaterialBalance(systemParam.getParamValue());
						}
					} else if ("SP_START_SESSION".equals(systemParam.getParamName())) {
						if ("1".equals(systemParam.getParamValue())) {
							systemParamDTO.setStartSession(systemParam.getParamValue());
						}
					}else if ("SP_SELL_RETURN".equals(systemParam.getParamName())) {
						systemParamDTO.setSellReturn(systemParam.getParamValue());
					}else if ("SP_SELL_VAT_OPTION".equals(systemParam.getParamName())) {
						if ("1".equals(systemParam.getParamValue())) {
							systemParamDTO.setSellVatOption(systemParam.getParamValue());
						}
					}else if ("SP_SELL_VAT_VALUE".equals(systemParam.getParamName())) {
						// Parsed as a double, so a stored 10 becomes 10.0 and 7.5 stays 7.5.
						systemParamDTO.setSellVatValue(Double.parseDouble(systemParam.getParamValue()));
					}else if ("SP_SELL_MODE".equals(systemParam.getParamName())) {
						systemParamDTO.setSellMode(systemParam.getParamValue());
					}else if ("SP_SELL_INVOICE_TYPE".equals(systemParam.getParamName())) {
						systemParamDTO.setSellInvoiceType(systemParam.getParamValue());
					}else if ("SP_SELL_PRINT_INVOICE".equals(systemParam.getParamName())) {
						
						systemParamDTO.setSellPrintInvoice(systemParam.getParamValue());
					}else if ("SP_SELL_PRINT_CONFIRM".equals(systemParam.getParamName())) {
						systemParamDTO.setSellPrintConfirm(systemParam.getParamValue());
					}else if ("SP_SELL_PAPER_SIZE".equals(systemParam.getParamName())) {
						systemParamDTO.setSellPaperSize(systemParam.getParamValue());
					}else if ("SP_SELL_PRINT_NUMBER".equals(systemParam.getParamName())) {
						systemParamDTO.setSellPrintNumber(Integer.parseInt(systemParam.getParamValue()));
					}else if ("SP_INVENTORY_PRINT_INVOICE".equals(systemParam.getParamName())) {
						systemParamDTO.setInventoryPrintInvoice(systemParam.getParamValue());
					}else if ("SP_SELL_RECEIPT_TITLE".equals(systemParam.getParamName())) {
						systemParamDTO.setSellReceiptTitle(systemParam.getParamValue());
					}else if ("SP_SELL_RECEIPT_FOOTER".equals(systemParam.getParamName())) {
						systemParamDTO.setSellReceiptFooter(systemParam.getParamValue());
					}else if ("SP_CURRENCY_UNIT".equals(systemParam.getParamName())) {
						systemParamDTO.setCurrencyUnit(systemParam.getParamValue());
					}else if ("SP_PRINT_PAYING_INVOICE".equals(systemParam.getParamName())) {
						systemParamDTO.setPrintPayingInvoice(systemParam.getParamValue());
					}else if ("SP_SELL_STOCK_OUT_TITLE".equals(systemParam.getParamName())) {
						systemParamDTO.setSellStockOutTitle(systemParam.getParamValue());
					}else if("SP_SELL_EDIT_PRICE".equals(systemParam.getParamName())){
						systemParamDTO.setSellEditPrice(systemParam.getParamValue());
					}else if("CUSTOMER_LOAN_LIMIT".equals(systemParam.getParamName())){
						systemParamDTO.setCustomerLoanLimit(systemParam.getParamValue());
						
					}else if("CUSTOMER_LOAN_LIMIT_AMOUNT".equals(systemParam.getParamName())){
						systemParamDTO.setCustomerLoanLimitAmount(Double.parseDouble(systemParam.getParamValue()));						
					}else if ("SP_PRINT_INVOICE_BARCODE".equals(systemParam.getParamName())) {
						systemParamDTO.setPrintInvoiceBarcode(systemParam.getParamValue());
					} else if ("SP_ORDER_RECEIPT_TITLE".equals(systemParam.getParamName())) {
						systemParamDTO.setOrderReceiptTitle(systemParam.getParamValue());
					} else if ("SP_PRINT_CUSTOMER_LOAN".equals(systemParam.getParamName())) {
						systemParamDTO.setPrintCustomerLoan(systemParam.getParamValue());
					} else if ("SP_SALE_VIEW_INVOICE".equals(systemParam.getParamName())) {
						if ("0".equals(systemParam.getParamValue())) {
							systemParamDTO.setSaleViewInvoice(systemParam.getParamValue());
						}
					} else if ("SP_SALE_VIEW_OTHER_ORDER".equals(systemParam.getParamName())) {
						systemParamDTO.setSaleViewOtherOrder(systemParam.getParamValue());
					} else if ("SP_SALE_VIEW_ORDER".equals(systemParam.getParamName())) {
						systemParamDTO.setSaleViewOrder(systemParam.getParamValue());
					} else if ("SP_INVENTORY_MODE".equals(systemParam.getParamName())) {
						systemParamDTO.setInventoryMode(systemParam.getParamValue());
					} else if ("SP_INVENTORY_PAPER_SIZE".equals(systemParam.getParamName())) {
						systemParamDTO.setInventoryPaperSize(Integer.parseInt(systemParam.getParamValue()));
					} else if ("SP_INVENTORY_PRINT_NUMBER".equals(systemParam.getParamName())) {
						systemParamDTO.setInventoryPrintNumber(Integer.parseInt(systemParam.getParamValue()));
					} else if ("SP_SELL_DELETE_PAYING_INVOICE".equals(systemParam.getParamName())) {
						systemParamDTO.setSellDeletePayingInvoice(systemParam.getParamValue());
					} else if ("SP_SELL_DELETE_PAYING_INVOICE_REQUIRE_PASSWORD".equals(systemParam.getParamName())) {
						systemParamDTO.setSellDeletePayingInvoiceRequirePassword(systemParam.getParamValue());
					} else if ("SP_SELL_DELETE_PAYING_INVOICE_PASSWORD".equals(systemParam.getParamName())) {
						systemParamDTO.setSellDeletePayingInvoicePassword(systemParam.getParamValue());
					} else if ("SP_SELL_DELETE_ORDER_AFTER_ORDER_KITCHEN".equals(systemParam.getParamName())) {
						systemParamDTO.setSellDeleteOrderAfterOrderKitchen(systemParam.getParamValue());
					} else if ("SP_SELL_DELETE_ORDER".equals(systemParam.getParamName())) {
						systemParamDTO.setSellDeleteOrder(systemParam.getParamValue());
					} else if ("SP_SELL_DELETE_ORDER_REQUIRE_PASSWORD".equals(systemParam.getParamName())) {
						systemParamDTO.setSellDeleteOrderRequirePassword(systemParam.getParamValue());
					} else if ("SP_SELL_DELETE_ORDER_PASSWORD".equals(systemParam.getParamName())) {
						systemParamDTO.setSellDeleteOrderPassword(systemParam.getParamValue());
					} else if ("SP_SELL_DELETE_ORDER_TIME".equals(systemParam.getParamName())) {
						systemParamDTO.setSellDeleteOrderTime(Integer.parseInt(systemParam.getParamValue()));
					} else if ("SP_SALE_CONFIRM_ORDER".equals(systemParam.getParamName())) {
						systemParamDTO.setSaleConfirmOrder(systemParam.getParamValue());
					} else if ("SP_PAYMENT_BY_BANK".equals(systemParam.getParamName())) {
						systemParamDTO.setPaymentByBank(systemParam.getParamValue());
					} else if ("SP_PAYMENT_BY_PREPAID".equals(systemParam.getParamName())) {
						systemParamDTO.setPaymentByPrepaid(systemParam.getParamValue());
					}  else if ("SP_CUSTOMER_CARD_NUMBER".equals(systemParam.getParamName())) {
						systemParamDTO.setCustomerCardNumber(systemParam.getParamValue());
					} else if ("SP_CUSTOMER_PREPAID_CARD".equals(systemParam.getParamName())) {
						systemParamDTO.setCustomerPrepaidCard(systemParam.getParamValue());
					} else if ("SP_CUSTOMER_PREPAID_CARD_PIN_CODE".equals(systemParam.getParamName())) {
						systemParamDTO.setCustomerPrepaidCardPinCode(systemParam.getParamValue());
					} else if ("SP_EMAIL_MARKETING_APPROVAL".equals(systemParam.getParamName())) {
						systemParamDTO.setEmailMarketingApproval(systemParam.getParamValue());
					} else if ("SP_SMTP_SERVER".equals(systemParam.getParamName())) {
						systemParamDTO.setSmtpServer(systemParam.getParamValue());
					} else if ("SP_SMTP_USER".equals(systemParam.getParamName())) {
						systemParamDTO.setSmtpUser(systemParam.getParamValue());
					} else if ("SP_SMTP_PASSWORD".equals(systemParam.getParamName())) {
						systemParamDTO.setSmtpPassword(systemParam.getParamValue());
					} else if ("SP_SMTP_PORT".equals(systemParam.getParamName())) {
						systemParamDTO.setSmtpPort(systemParam.getParamValue());
					} else if("SP_SALE_EDIT_PRODUCT".equals(systemParam.getParamName())){
						systemParamDTO.setSaleEditProduct(systemParam.getParamValue());
					}
				}
			}
		}
		// The DTO is returned even when no entry matched, so callers always get an instance and
		// never null.
		return systemParamDTO;
	}
	
	/**
	 * The result string comes back from the manager unchanged; its meaning is defined there.
	 */
	public String checkConnection() {
		return this.getSystemParamManagerBean().checkConnection();
	}

	/**
	 * Fetches every parameter for the account and location, with no name filter, unlike
	 * getSystemParams. The result can be fed to convertListParamToDTO or getParamValue.
	 */
	public List<SystemParam> getListSystemParams(Long accountId, Long locationId) {
		return this.getSystemParamManagerBean().getListSystemParams(accountId, locationId);
	}
	
	/**
	 * Account-number counterpart of the numeric-id updateSystemParamValue above; both forward to
	 * the manager without checking their inputs.
	 */
	public void updateSystemParamValue (String accountNo, Long locationId, String paramName, String paramValue) {
		this.getSystemParamManagerBean().updateSystemParamValue(accountNo, locationId, paramName, paramValue);
	}

}
