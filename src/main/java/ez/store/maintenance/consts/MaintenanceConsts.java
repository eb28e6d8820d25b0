/*
 * Holds shared codes for the rest of the program as public static final fields on one class. These
 * are status and type codes, role, location and state ids, system-parameter key names with a few
 * default values, package limits, day counts and fixed web addresses. Fields come in three kinds:
 * String and int fields set from literals are compile-time constants that the compiler copies into
 * each class that uses them, while Long fields are boxed objects read at run time. The same short
 * digit strings recur across groups with unrelated meanings, so a stored code only means something
 * together with the field or column it came from. Nothing here changes after class loading and
 * there is no call order to keep.
 */
package ez.store.maintenance.consts;

/**
 * Every member is static, so callers read fields as MaintenanceConsts.NAME and never need an
 * instance. Changing a String or int value here reaches other classes only after they are
 * recompiled, because their copies of the literal were fixed at their own compile time.
 */
public class MaintenanceConsts {
	/**
	 * Kept as a String, so comparisons are textual: "1.30".equals("1.3") is false even though the
	 * two read as the same number.
	 */
	public static final String EZ_VERSION = "1.30";
	/**
	 * One brand string per _VN, _AU and _FR suffix, plus a separate pipeline brand on the next
	 * lines; callers get the exact text, so any change must keep the form other code may parse or
	 * display.
	 */
	public static final String EZ_BRAND_NAME_VN = "store-vn.example";
	public static final String EZ_BRAND_NAME_AU = "store-au.example";
	public static final String EZ_BRAND_NAME_FR = "store-fr.example";
	public static final String PIPELINE_BRAND_NAME_VN = "crm-vn.example";
	public static final String SPACE_REF_INVOICE = "15mbh201711";
	/**
	 * Absolute addresses with the scheme included. BACKOFFICE_URL_REGISTER ends with a slash and
	 * the other three do not, so code that appends a path must add or skip the separator to match
	 * each one.
	 */
	public static final String BACKOFFICE_URL = "https://admin.store-vn.example";
	public static final String WEBPOS_URL = "https://till.store-vn.example";
	public static final String REGISTER_URL = "https://store-vn.example/dang-ky";
	public static final String BACKOFFICE_URL_REGISTER = "https://store-vn.example/";
	/**
	 * Plain int counts whose names give them in days; being int literals, they are inlined into
	 * callers, so a change here needs every user rebuilt to take effect.
	 */
	public static final int FREE_PERIOD=14;
	public static final int NUM_OF_DAY_BEFORE_EXPIRE=3;
	public static final int NUM_OF_DAY_AFTER_EXPIRE=3;
	public static final int NOTIFY_PERIOD=7;
	/**
	 * Two separate extension lengths, 3 and 2, rather than one value; code that adds both gets 5
	 * days.
	 */
	public static final int NUM_OF_DAY_EXTEND_TRIAL=3;
	public static final int NUM_OF_DAY_EXTEND_TRIAL_2=2;
	/**
	 * Upper bound of 25 for a barcode's length, held as an int so it can be compared directly
	 * against String.length().
	 */
	public static final int BARCODE_MAX_LENGTH=25;
	/**
	 * Promotion type codes "1" to "4". A second promotion type set further down reuses "1" and "2"
	 * with other meanings (DISCOUNT and GIFT), so a stored "2" alone does not tell which set it
	 * belongs to.
	 */
	public final static String PROMOTION_TYPE_CASH = "1";
	public final static String PROMOTION_TYPE_PRODUCT = "2";
	public final static String PROMOTION_TYPE_CATEGORY_PRODUCT = "3";
	public final static String PROMOTION_TYPE_ALLOWANCE_PRODUCT = "4";
	
	
	/**
	 * Codes for who a promotion targets. The value "2" is shared with
	 * PROMOTION_OBJECT_TYPE_CATEGORY below, and "0" in that later group means all.
	 */
	public final static String PROMOTION_OBJECT_TYPE_CUSTOMER = "1";
	public final static String PROMOTION_OBJECT_TYPE_CUSTOMER_CATEGORY = "2";
	public final static String PROMOTION_OBJECT_LOYALTY_CATEGORY = "3";
	
	/**
	 * Same values as the CUSTOMER_TYPE_* group below, name for name ("1", "2", "3", "0"), so
	 * either set can be compared against the same stored field.
	 */
	public final static String ACCOUNT_TYPE_CUSTOMER = "1";
	public final static String ACCOUNT_TYPE_PROSSECT = "2";
	public final static String ACCOUNT_TYPE_CUSTOMER_FROM_COMPETITOR = "3";
	public final static String ACCOUNT_TYPE_SPY = "0";
	
	public final static String CUSTOMER_TYPE_CUSTOMER = "1";
	public final static String CUSTOMER_TYPE_PROSPECT = "2";
	public final static String CUSTOMER_TYPE_CUSTOMER_FROM_COMPETITOR = "3";
	public final static String CUSTOMER_TYPE_SPY = "0";
	
	/**
	 * Title codes, with "0" as the not-applicable choice and "1" to "4" for the named titles.
	 */
	public final static String COMPANY_TITLE_NA = "0";
	public final static String COMPANY_TITLE_BOSS = "1";
	public final static String COMPANY_TITLE_MANAGER = "2";
	public final static String COMPANY_TITLE_EMPLOYEE = "3";
	public final static String COMPANY_TITLE_SPY = "4";
	
	/**
	 * Size and duration codes "1" to "5", compared as strings; "10" would not sort after "5" in a
	 * text ordering, so stay within one digit if extending.
	 */
	public final static String COMPANY_SIZE_1 = "1";
	public final static String COMPANY_SIZE_2 = "2";
	public final static String COMPANY_SIZE_3 = "3";
	public final static String COMPANY_SIZE_4 = "4";
	public final static String COMPANY_SIZE_5 = "5";
	
	public final static String COMPANY_TIME_1 = "1";
	public final static String COMPANY_TIME_2 = "2";
	public final static String COMPANY_TIME_3 = "3";
	public final static String COMPANY_TIME_4 = "4";
	public final static String COMPANY_TIME_5 = "5";
	
	/**
	 * Customer state ids as boxed Long; 2L and 3L are not defined here. Compare with equals(),
	 * since == between a Long from elsewhere and these fields only matches through the shared box
	 * cache for -128 to 127.
	 */
	public final static Long CUSTOMER_STATE_ID_DA_HEN_GAP = 1L;
	public final static Long CUSTOMER_STATE_ID_SPAM = 4L;
	public final static Long CUSTOMER_STATE_ID_DA_GOI_CHUA_HEN_GAP = 5L;
	public final static Long CUSTOMER_STATE_ID_DA_GAP = 6L;
	public final static Long CUSTOMER_STATE_ID_DA_KY_HD = 7L;
	public final static Long CUSTOMER_STATE_ID_CHUA_LIEN_LAC_DUOC = 8L;
	public final static Long CUSTOMER_STATE_ID_CON_NHU_CAU_SE_LIEN_LAC_LAI = 9L;
	public final static Long CUSTOMER_STATE_ID_DA_KET_THUC = 10L;
	public final static Long CUSTOMER_STATE_ID_SPY = 11L;
	public final static Long CUSTOMER_STATE_ID_DUPLICATED = 12L;
	
	/**
	 * Expiry codes with gaps: "1", "5" and "7". ACCOUNT_EXPIRE_STATUS_* further down holds the
	 * same three values.
	 */
	public final static String EXPIRE_STATUS_ACTIVE = "1";
	public final static String EXPIRE_STATUS_NOTIFY = "5";
	public final static String EXPIRE_STATUS_EXPIRED = "7";
	
	/**
	 * Location kinds as Long 1L to 4L. DEMO_LOCATION_TYPE_* below uses String "1" to "4" in a
	 * different order ("1" is restaurant there, while LOCATION_TYPE_RESTAURANT is 2L), so the two
	 * sets cannot be mapped by number.
	 */
	public static final Long LOCATION_TYPE_CONVENIENT = 1L;
	public static final Long LOCATION_TYPE_RESTAURANT = 2L;
	public static final Long LOCATION_TYPE_SERVICE = 3L;
	public static final Long LOCATION_TYPE_OTHER = 4L;
	
	/**
	 * Login is "1" and logout "0", the same pair of digits as the yes/no parameter values.
	 */
	public final static String SESSION_STATUS_LOGIN = "1";
	public final static String SESSION_STATUS_LOGOUT = "0";
	
	
	// Access type
	public final static String ACCESS_TYPE_BACK_OFFICE = "1";
	/**
	 * Access channel codes "1" to "9". The numbering differs from POS_TYPE_* below: web POS is "2"
	 * here but "1" there. iPad is "6" in both groups.
	 */
	public final static String ACCESS_TYPE_WEB_POS = "2";
	public final static String ACCESS_TYPE_WIN_POS = "3";
	public final static String ACCESS_TYPE_ANDROID_POS = "4";
	public final static String ACCESS_TYPE_IPHONE_POS = "5";
	public final static String ACCESS_TYPE_IPAD_POS = "6";
	public final static String ACCESS_TYPE_ANDROID_EZMOBILE = "7";
	public final static String ACCESS_TYPE_IPHONE_EZMOBILE = "8";
	public final static String ACCESS_TYPE_EZPOS = "9";
	
	
	
	// Device type
	public final static String DEVICE_TYPE_COMPUTER = "1";
	/**
	 * Device codes "1" to "5"; the ADNROID spelling is part of the field name, so code refers to
	 * it exactly as written.
	 */
	public final static String DEVICE_TYPE_ADNROID_TABLET = "2";
	public final static String DEVICE_TYPE_IPAD = "3";
	public final static String DEVICE_TYPE_ANDROID_MOBILE = "4";
	public final static String DEVICE_TYPE_IPHONE = "5";
	
	// Operating system type
	public final static String OPERATING_SYSTEM_TYPE_WINDOW = "1";
	/**
	 * Operating system codes "1" to "6", with "6" as the catch-all for anything not listed.
	 */
	public final static String OPERATING_SYSTEM_TYPE_MAC = "2";
	public final static String OPERATING_SYSTEM_TYPE_UNIX = "3";
	public final static String OPERATING_SYSTEM_TYPE_ANDROID = "4";
	public final static String OPERATING_SYSTEM_TYPE_IOS = "5";
	public final static String OPERATING_SYSTEM_TYPE_OTHER = "6";
			
				
	// Client Software Type
	public final static String CLIENT_SOFTWARE_TYPE_CHROME = "1";
	/**
	 * Browser codes "1" to "5", with "5" as the catch-all.
	 */
	public final static String CLIENT_SOFTWARE_TYPE_FIREFOX = "2";	
	public final static String CLIENT_SOFTWARE_TYPE_IE = "3";
	public final static String CLIENT_SOFTWARE_TYPE_SAFARI = "4";
	public final static String CLIENT_SOFTWARE_TYPE_OTHER = "5";
	
	// POS_TYPE
	public final static String POS_TYPE_WEB_POS = "1";
	/**
	 * POS kinds. "5" is skipped and iPad is "6", so a loop from 1 to 5 would miss iPad and hit an
	 * unused code.
	 */
	public final static String POS_TYPE_WIN_POS = "2";
	public final static String POS_TYPE_ANDROID_POS = "3";
	public final static String POS_TYPE_IPHONE_POS = "4";
	public final static String POS_TYPE_IPAD_POS = "6";
	
	// Global status
	public final static String STATUS_ACTIVE = "1";
	/**
	 * Active "1" and inactive "7" is the pair repeated for users, customers, suppliers,
	 * reset-password records and system parameters below. A check written against one pair
	 * therefore also matches the others.
	 */
	public final static String STATUS_INACTIVE = "7";
	
	public final static String USER_STATUS_ACTIVE = "1";
	public final static String USER_STATUS_INACTIVE = "7";

	public final static String CUSTOMER_STATUS_ACTIVE = "1";
	public final static String CUSTOMER_STATUS_INACTIVE = "7";
	
	public final static String SUPPLIER_STATUS_ACTIVE = "1";
	public final static String SUPPLIER_STATUS_INACTIVE = "7";
	
	/**
	 * Flag pair "1" and "0", identical to PRODUCT_UNIT_DEFAULT and PRODUCT_UNIT_NOT_DEFAULT.
	 */
	public final static String IS_DEFAULT = "1";
	public final static String IS_NOT_DEFAULT = "0";
	
	
	// Service packages
	public final static Long SERVICE_PACKAGE_FREE = 1L;
	/**
	 * Package ids 1L to 4L line up with the digits of SERVICE_CODE_FREE to SERVICE_CODE_CHAIN. For
	 * example, package 3L pairs with "S03" and package 4L with "S04".
	 */
	public final static Long SERVICE_PACKAGE_BASIC = 2L;
	public final static Long SERVICE_PACKAGE_PRO = 3L;
	public final static Long SERVICE_PACKAGE_CHAIN = 4L;
	
	/**
	 * S00 and U00 have no matching SERVICE_PACKAGE_* id; they sit outside the 1 to 4 package
	 * range.
	 */
	public final static String SERVICE_CODE_SETUP = "S00";
	public final static String SERVICE_CODE_UPSELL = "U00";
	public final static String SERVICE_CODE_FREE = "S01";
	public final static String SERVICE_CODE_BASIC = "S02";
	public final static String SERVICE_CODE_PRO = "S03";
	public final static String SERVICE_CODE_CHAIN = "S04";
	
	/**
	 * A date held as a String in year/month/day order separated by slashes, so parsing it needs a
	 * matching pattern such as yyyy/MM/dd rather than an ISO dash format.
	 */
	public final static String RELEASE_DATE_LIMIT_NUM_OF_POS = "2014/06/01";
	
	// number of POS 
	public final static int DEFAULT_NUM_OF_POS = 3;
	/**
	 * The free package allows 1 POS; basic, pro and chain each allow 3, the same as
	 * DEFAULT_NUM_OF_POS.
	 */
	public final static int NUM_OF_POS_FREE = 1;
	public final static int NUM_OF_POS_BASIC = 3;
	public final static int NUM_OF_POS_PRO = 3;
	public final static int NUM_OF_POS_CHAIN = 3;
	
	// number of location 
	public final static int DEFAULT_NUM_OF_LOCATION = 1;
	/**
	 * Only the chain package differs, at 10000 locations; all other packages and the default allow
	 * 1.
	 */
	public final static int NUM_OF_LOCATION_FREE = 1;
	public final static int NUM_OF_LOCATION_BASIC = 1;
	public final static int NUM_OF_LOCATION_PRO = 1;
	public final static int NUM_OF_LOCATION_CHAIN = 10000;

	// Entity action records/partition table data
	public final static String RECORD_ACTIVE = "1";
	/**
	 * Record lifecycle codes "1", "3", "7" and "9". "1" and "7" agree with STATUS_ACTIVE and
	 * STATUS_INACTIVE, and "3" and "9" add the unactivated and deleted states.
	 */
	public final static String RECORD_UNACTIVATE = "3";
	public final static String RECORD_INACTIVE = "7";
	public final static String RECORD_DELETE = "9";
	
	// Entity RESET_PASSWORD
	public final static String RESET_PASSWORD_ACTIVE = "1";
	public final static String RESET_PASSWORD_INACTIVE = "7";
	
	/**
	 * An int count of 1, unlike the String status codes around it.
	 */
	public final static int RESET_PASSWORD_VALID_DATE = 1; //in day
	
	
	/**
	 * User kind codes; admin is "1" and ordinary user "2".
	 */
	public final static String USER_TYPE_ADMIN = "1";
	public final static String USER_TYPE_USER = "2";
	
	
	public final static String PRODUCT_UNIT_DEFAULT = "1";
	public final static String PRODUCT_UNIT_NOT_DEFAULT = "0";
	
	
	/**
	 * Three-letter prefixes for sale and purchase transaction codes; both have the same length, so
	 * a fixed-width substring separates prefix from the rest.
	 */
	public final static String TRANSACTION_PREFIX_BAN_HANG = "HBL";
	public final static String TRANSACTION_PREFIX_MUA_HANG = "MHX";
	
	// Role
	public final static Long ROLE_NVBH = 1L;
	/**
	 * Role ids as Long from 1L to 23L. No constant here takes 20L, so a role table walk by
	 * consecutive ids should expect that gap.
	 */
	public final static Long ROLE_NVMH = 2L;
	public final static Long ROLE_NVKH = 3L;
	public final static Long ROLE_KTCH = 4L;
	public final static Long ROLE_QLCH = 5L;
	public final static Long ROLE_QTHT = 6L;
	public final static Long ROLE_QLKH = 7L;
	public final static Long ROLE_NVTN = 8L;
	
	public final static Long ROLE_QLCT = 9L;	// Quan ly chuoi

	/**
	 * The system-administration-style roles for this block start at 10L, directly after ROLE_QLCT
	 * at 9L.
	 */
	public final static Long ROLE_CRM_QTHT = 10L; 			// Quan tri he thong
	public final static Long ROLE_CRM_TNKD = 11L; 			// Truong nhom kinh doanh
	public final static Long ROLE_CRM_NVKD = 12L; 			// Nhan vien kinh doanh
	public final static Long ROLE_CRM_NVHT = 13L; 			// Nhan vien ho tro
	public final static Long ROLE_CRM_NVMK = 14L; 			// Nhan vien marketing
	public final static Long ROLE_CRM_NVKT = 15L; 			// Nhan vien ke toan
	public final static Long ROLE_CRM_NVBT = 16L; 			// Nhan vien be thao
	public final static Long ROLE_CRM_NVCS = 17L; 			// Nhan vien cham soc
	public final static Long ROLE_CRM_INFO = 18L; 			// Info
	public final static Long ROLE_CRM_TNCS = 19L; 			// Truong nhom cham soc
	
	/**
	 * Ids 21L and 22L grant single operations rather than job roles, going by their comments.
	 */
	public final static Long ROLE_CRM_MERGE_LOCATION = 21L; // Merge location on CRM
	public final static Long ROLE_CRM_COPY_LOCATION = 22L; // Copy location on CRM
	
	public final static Long ROLE_CRM_RESTORE_PRODUCT = 23L; // Restore product, inventory products info, category
	
	
	/**
	 * These six fields hold the names of parameters, not their settings: the text is the key to
	 * look up. They differ from the SYSTEM_PARAM_NAME_SMTP_* keys further down by an extra
	 * segment, as in SP_EZ_SMTP_PORT versus SP_SMTP_PORT, so they are separate entries.
	 */
	public final static String EZ_PARAM_NAME_SMTP_SERVER = "SP_EZ_SMTP_SERVER";
	public final static String EZ_PARAM_NAME_SMTP_USER = "SP_EZ_SMTP_USER";
	public final static String EZ_PARAM_NAME_SMTP_PASSWORD = "SP_EZ_SMTP_PASSWORD";
	public final static String EZ_PARAM_NAME_SMTP_PORT = "SP_EZ_SMTP_PORT";
	public final static String EZ_PARAM_NAME_FROM_EMAIL = "SP_EZ_FROM_EMAIL";
	public final static String EZ_PARAM_NAME_SUPPORT_EMAIL = "SP_EZ_SUPPORT_EMAIL";
	
	/**
	 * Each field holds a parameter key. Most keys are the field name with SYSTEM_PARAM_NAME_
	 * replaced by SP_; for example, SYSTEM_PARAM_NAME_SELL_MODE holds SP_SELL_MODE.
	 */
	public final static String SYSTEM_PARAM_NAME_MANAGE_MODE = "SP_MANAGE_MODE";
	public final static String SYSTEM_PARAM_NAME_FORMAT_NUMBER = "SP_FORMAT_NUMBER";
	public final static String SYSTEM_PARAM_NAME_INVENTORY_SELL_NEGATIVE = "SP_INVENTORY_SELL_NEGATIVE";
	public final static String SYSTEM_PARAM_NAME_INVENTORY_SELL_REDUCTION = "SP_INVENTORY_SELL_REDUCTION";
	public final static String SYSTEM_PARAM_NAME_INVENTORY_PRODUCT_BALANCE = "SP_INVENTORY_PRODUCT_BALANCE";
	public final static String SYSTEM_PARAM_NAME_INVENTORY_PRODUCT_BALANCE_SUBTRACT_ORDER = "SP_INVENTORY_PRODUCT_BALANCE_SUBTRACT_ORDER";
	public final static String SYSTEM_PARAM_NAME_INVENTORY_PRODUCT_MIN_QTY = "SP_INVENTORY_PRODUCT_MIN_QTY";
	public final static String SYSTEM_PARAM_NAME_INVENTORY_PRODUCT_MAX_QTY = "SP_INVENTORY_PRODUCT_MAX_QTY";
	public final static String SYSTEM_PARAM_NAME_INVENTORY_PRODUCT_WHOLESALE_PRICE = "SP_INVENTORY_PRODUCT_WHOLESALE_PRICE";
	public final static String SYSTEM_PARAM_NAME_INVENTORY_PRODUCT_WHOLESALE_DELETE = "SP_INVENTORY_PRODUCT_WHOLESALE_DELETE";
	public final static String SYSTEM_PARAM_NAME_SALE_VIEW_WHOLESALE_PRICE = "SP_SALE_VIEW_WHOLESALE_PRICE";
	public final static String SYSTEM_PARAM_NAME_STOREKEEPER_VIEW_WHOLESALE_PRICE = "SP_STOREKEEPER_VIEW_WHOLESALE_PRICE";
	public final static String SYSTEM_PARAM_NAME_STOREKEEPER_VIEW_PRICE = "SP_STOREKEEPER_VIEW_PRICE";
	public final static String SYSTEM_PARAM_NAME_STOREKEEPER_EDIT_PRICE = "SP_STOREKEEPER_EDIT_PRICE";
	public final static String SYSTEM_PARAM_NAME_SELL_DEBIT = "SP_SELL_DEBIT";
	public final static String SYSTEM_PARAM_NAME_PRODUCT_BARCODE = "SP_PRODUCT_BARCODE";
	public final static String SYSTEM_PARAM_NAME_PRODUCT_MATERIAL = "SP_PRODUCT_MATERIAL";
	public final static String SYSTEM_PARAM_NAME_EXPORT_PRODUCT_EXCEL = "SP_EXPORT_PRODUCT_EXCEL";
	public final static String SYSTEM_PARAM_NAME_INVENTORY_MATERIAL_BALANCE = "SP_INVENTORY_MATERIAL_BALANCE";
	public final static String SYSTEM_PARAM_NAME_CUSTOMER_CARD_NUMBER = "SP_CUSTOMER_CARD_NUMBER";
	public final static String SYSTEM_PARAM_NAME_CUSTOMER_PREPAID_CARD = "SP_CUSTOMER_PREPAID_CARD";
	public final static String SYSTEM_PARAM_NAME_CUSTOMER_PREPAID_CARD_PIN_CODE = "SP_CUSTOMER_PREPAID_CARD_PIN_CODE";
	public final static String SYSTEM_PARAM_NAME_START_SESSION = "SP_START_SESSION";
	public final static String SYSTEM_PARAM_NAME_SELL_RETURN = "SP_SELL_RETURN";
	public final static String SYSTEM_PARAM_NAME_SELL_VAT_OPTION = "SP_SELL_VAT_OPTION";
	public final static String SYSTEM_PARAM_NAME_SELL_VAT_VALUE = "SP_SELL_VAT_VALUE";
	public final static String SYSTEM_PARAM_NAME_SELL_MODE = "SP_SELL_MODE";
	public final static String SYSTEM_PARAM_NAME_SELL_INVOICE_TYPE = "SP_SELL_INVOICE_TYPE";
	public final static String SYSTEM_PARAM_NAME_SELL_PRINT_INVOICE = "SP_SELL_PRINT_INVOICE";
	public final static String SYSTEM_PARAM_NAME_SELL_PRINT_CONFIRM = "SP_SELL_PRINT_CONFIRM";
	public final static String SYSTEM_PARAM_NAME_SELL_PAPER_SIZE = "SP_SELL_PAPER_SIZE";
	public final static String SYSTEM_PARAM_NAME_SELL_PRINT_NUMBER = "SP_SELL_PRINT_NUMBER";
	public final static String SYSTEM_PARAM_NAME_INVENTORY_PRINT_INVOICE = "SP_INVENTORY_PRINT_INVOICE";
	public final static String SYSTEM_PARAM_NAME_SELL_RECEIPT_TITLE = "SP_SELL_RECEIPT_TITLE";
	public final static String SYSTEM_PARAM_NAME_SELL_RECEIPT_FOOTER = "SP_SELL_RECEIPT_FOOTER";
	public final static String SYSTEM_PARAM_NAME_CURRENCY_UNIT = "SP_CURRENCY_UNIT";
	public final static String SYSTEM_PARAM_NAME_PRINT_PAYING_INVOICE = "SP_PRINT_PAYING_INVOICE";
	public final static String SYSTEM_PARAM_NAME_SELL_STOCK_OUT_TITLE = "SP_SELL_STOCK_OUT_TITLE";
	public final static String SYSTEM_PARAM_NAME_SELL_EDIT_PRICE = "SP_SELL_EDIT_PRICE";
	/**
	 * These two keys have no SP_ prefix, so a lookup that filters parameters by that prefix will
	 * not return them.
	 */
	public final static String SYSTEM_PARAM_NAME_CUSTOMER_LOAN_LIMIT = "CUSTOMER_LOAN_LIMIT";
	public final static String SYSTEM_PARAM_NAME_CUSTOMER_LOAN_LIMIT_AMOUNT = "CUSTOMER_LOAN_LIMIT_AMOUNT";

	public final static String SYSTEM_PARAM_NAME_PRINT_INVOICE_BARCODE = "SP_PRINT_INVOICE_BARCODE";
	public final static String SYSTEM_PARAM_NAME_ORDER_RECEIPT_TITLE = "SP_ORDER_RECEIPT_TITLE";
	public final static String SYSTEM_PARAM_NAME_PRINT_CUSTOMER_LOAN = "SP_PRINT_CUSTOMER_LOAN";

	
	public final static String SYSTEM_PARAM_NAME_SYNCHRONIZE_ORDER_BETWEEN_POS = "SP_SYNCHRONIZE_ORDER_BETWEEN_POS";
	public final static String SYSTEM_PARAM_NAME_SALE_VIEW_INVOICE = "SP_SALE_VIEW_INVOICE";
	
	public final static String SYSTEM_PARAM_NAME_SALE_VIEW_OTHER_ORDER = "SP_SALE_VIEW_OTHER_ORDER";
	

	public final static String SYSTEM_PARAM_NAME_SALE_VIEW_ORDER = "SP_SALE_VIEW_ORDER";

	public final static String SYSTEM_PARAM_NAME_SALE_VIEW_OTHER_INVOICE = "SP_SALE_VIEW_OTHER_INVOICE";
	
	
	public final static String SYSTEM_PARAM_NAME_SALE_EDIT_PRODUCT = "SP_SALE_EDIT_PRODUCT";
	public final static String SYSTEM_PARAM_NAME_PIPELINE_SETTING = "SP_PIPELINE_SETTING";
	public final static String SYSTEM_PARAM_NAME_PIPELINE_TOKEN_KEY = "SP_PIPELINE_TOKEN_KEY";
	public final static String SYSTEM_PARAM_NAME_PIPELINE_SERVICE_URL = "SP_PIPELINE_SERVICE_URL";
	public final static String SYSTEM_PARAM_NAME_INVENTORY_MODE = "SP_INVENTORY_MODE";
	public final static String SYSTEM_PARAM_NAME_INVENTORY_PAPER_SIZE = "SP_INVENTORY_PAPER_SIZE";
	public final static String SYSTEM_PARAM_NAME_INVENTORY_PRINT_NUMBER = "SP_INVENTORY_PRINT_NUMBER";
	public final static String SYSTEM_PARAM_NAME_EMAIL_MARKETING_APPROVAL = "SP_EMAIL_MARKETING_APPROVAL";
	public final static String SYSTEM_PARAM_NAME_SELL_DELETE_PAYING_INVOICE = "SP_SELL_DELETE_PAYING_INVOICE";
	/**
	 * The password field two lines down names the parameter that stores a password; its own text
	 * is only the key.
	 */
	public final static String SYSTEM_PARAM_NAME_SELL_DELETE_PAYING_INVOICE_REQUIRE_PASSWORD = "SP_SELL_DELETE_PAYING_INVOICE_REQUIRE_PASSWORD";
	public final static String SYSTEM_PARAM_NAME_SELL_DELETE_PAYING_INVOICE_PASSWORD = "SP_SELL_DELETE_PAYING_INVOICE_PASSWORD";
	public final static String SYSTEM_PARAM_NAME_SELL_DELETE_ORDER = "SP_SELL_DELETE_ORDER";
	public final static String SYSTEM_PARAM_NAME_SELL_DELETE_ORDER_AFTER_ORDER_KITCHEN = "SP_SELL_DELETE_ORDER_AFTER_ORDER_KITCHEN";
	public final static String SYSTEM_PARAM_NAME_SELL_DELETE_ORDER_REQUIRE_PASSWORD = "SP_SELL_DELETE_ORDER_REQUIRE_PASSWORD";
	public final static String SYSTEM_PARAM_NAME_SELL_DELETE_ORDER_PASSWORD = "SP_SELL_DELETE_ORDER_PASSWORD";
	public final static String SYSTEM_PARAM_NAME_SELL_DELETE_ORDER_TIME = "SP_SELL_DELETE_ORDER_TIME";
	public final static String SYSTEM_PARAM_NAME_SALE_CONFIRM_ORDER = "SP_SALE_CONFIRM_ORDER";
	public final static String SYSTEM_PARAM_NAME_PAYMENT_BY_BANK = "SP_PAYMENT_BY_BANK";
	public final static String SYSTEM_PARAM_NAME_PAYMENT_BY_PREPAID = "SP_PAYMENT_BY_PREPAID";
	/**
	 * A second SMTP key set, separate from the four SMTP keys at the top of the parameter block.
	 */
	public final static String SYSTEM_PARAM_NAME_SMTP_SERVER = "SP_SMTP_SERVER";
	public final static String SYSTEM_PARAM_NAME_SMTP_USER = "SP_SMTP_USER";
	public final static String SYSTEM_PARAM_NAME_SMTP_PASSWORD = "SP_SMTP_PASSWORD";
	public final static String SYSTEM_PARAM_NAME_SMTP_PORT = "SP_SMTP_PORT";
	public final static String SYSTEM_PARAM_NAME_PRINT_KITCHEN = "SP_PRINT_KITCHEN";
	

		//MANAGE MODE
	public final static String SYSTEM_PARAM_VALUE_MANAGE_MODE_SIMPLE = "0";
	/**
	 * Mode values for the SP_MANAGE_MODE parameter; simple is "0" and pro is "1".
	 */
	public final static String SYSTEM_PARAM_VALUE_MANAGE_MODE_PRO = "1";
	
	//FORMAT NUMBER
	public final static String SYSTEM_PARAM_VALUE_FORMAT_NUMBER_VI = "vi";
	/**
	 * Two-letter ISO 639-1 language codes in lower case, so a case-sensitive comparison against
	 * "VI" fails.
	 */
	public final static String SYSTEM_PARAM_VALUE_FORMAT_NUMBER_EN = "en";
	
	
	//SELL MODE
	public final static String SYSTEM_PARAM_VALUE_SELL_MODE_NORMAL = "1";
	/**
	 * Sell mode values; normal is "1" and quick is "2".
	 */
	public final static String SYSTEM_PARAM_VALUE_SELL_MODE_QUICK = "2";
	
	//PAPER SIZE
	public final static String SYSTEM_PARAM_VALUE_PAPER_SIZE_80 = "1";
	/**
	 * Paper codes do not follow the size in the name: 80 is "1", A4 "2", 57 "3" and A5 "4".
	 */
	public final static String SYSTEM_PARAM_VALUE_PAPER_SIZE_A4 = "2";
	public final static String SYSTEM_PARAM_VALUE_PAPER_SIZE_57 = "3";
	public final static String SYSTEM_PARAM_VALUE_PAPER_SIZE_A5 = "4";
	
	/**
	 * Despite NAME in the identifiers, these hold three-letter ISO 4217 currency codes in upper
	 * case, not parameter keys.
	 */
	public final static String SYSTEM_PARAM_NAME_CURRENCY_UNIT_VND= "VND";
	public final static String SYSTEM_PARAM_NAME_CURRENCY_UNIT_USD= "USD";
	public final static String SYSTEM_PARAM_NAME_CURRENCY_UNIT_AUD= "AUD";
	public final static String SYSTEM_PARAM_NAME_CURRENCY_UNIT_EUR= "EUR";
	public final static String SYSTEM_PARAM_NAME_CURRENCY_UNIT_GBP= "GBP";
	public final static String SYSTEM_PARAM_NAME_CURRENCY_UNIT_NGN= "NGN";
	public final static String SYSTEM_PARAM_NAME_CURRENCY_UNIT_ISK= "ISK";
	public final static String SYSTEM_PARAM_NAME_CURRENCY_UNIT_ZAR= "ZAR";
	public final static String SYSTEM_PARAM_NAME_CURRENCY_UNIT_MZN= "MZN";

	//INVOICE TYPE
	public final static String SYSTEM_PARAM_VALUE_SELL_INVOICE_TYPE_POS = "1";
	/**
	 * Invoice type values "1" and "2".
	 */
	public final static String SYSTEM_PARAM_VALUE_SELL_INVOICE_TYPE_INVENTORY = "2";
	
	public final static String SYSTEM_PARAM_NAME_PRINT_VIA_LAN_PLAIN_PROTOCOL = "SP_PRINT_VIA_LAN_PLAIN_PROTOCOL";
	
	public final static String SYSTEM_PARAM_NAME_REQUIRE_CUSTOMER_CODE = "SP_REQUIRE_CUSTOMER_CODE";
	
	/**
	 * Yes is "1" and no is "0". A parameter read as text needs equals("1"), because "true" or "Y"
	 * will not match.
	 */
	public final static String SYSTEM_PARAM_VALUE_YES = "1";
	public final static String SYSTEM_PARAM_VALUE_NO = "0";
	

	/**
	 * Same active and inactive pair, "1" and "7", as STATUS_ACTIVE and STATUS_INACTIVE.
	 */
	public final static String SYSTEM_PARAM_STATUS_ACTIVE = "1";
	public final static String SYSTEM_PARAM_STATUS_INACTIVE = "7";
	
	/**
	 * Two-character codes kept as strings so the leading zero in "01" survives; as numbers, 01 and
	 * 1 would be equal and "10" and "01" could be confused after trimming.
	 */
	public final static String STORE_TYPE_KHO_NHAP = "10";
	public final static String STORE_TYPE_KHO_XUAT = "01";
	public final static String STORE_TYPE_KHO_NHAP_XUAT = "11";
	
	/**
	 * Balance period codes; today is "1" and past is "2".
	 */
	public final static String BALANCE_STATUS_TODAY = "1";
	public final static String BALANCE_STATUS_PAST = "2";
	
	
	/**
	 * Product kinds "1" to "5". PRODUCT_OBJECT_TYPE_SERVICE takes "6", so it does not collide with
	 * any value in this range.
	 */
	public final static String PRODUCT_TYPE_PRODUCT = "1";
	public final static String PRODUCT_TYPE_PACKAGE = "2";
	public final static String PRODUCT_TYPE_SERVICE = "3";
	public final static String PRODUCT_TYPE_SUBSCRIBER = "4";
	public final static String PRODUCT_TYPE_MATERIAL = "5";
	
	public final static String PRODUCT_OBJECT_TYPE_SERVICE = "6";
	
	/**
	 * Favourite owner codes; merchant is "1" and customer "2".
	 */
	public final static String FAVOURITE_TYPE_MERCHANT = "1";
	public final static String FAVOURITE_TYPE_CUSTOMER = "2";

	/**
	 * Favourite item kinds "1" to "4".
	 */
	public final static String FAVOURITE_ITEM_TYPE_PRODUCT_CATEGORY = "1";
	public final static String FAVOURITE_ITEM_TYPE_PRODUCT = "2";
	public final static String FAVOURITE_ITEM_TYPE_SERVICE = "3";
	public final static String FAVOURITE_ITEM_TYPE_DISCOUNT = "4";
	
	/**
	 * CONTACT_LIST_TYPE_* below repeats these three values and adds "4" for all.
	 */
	public final static String CONTACT_TYPE_CUSTOMER = "1";
	public final static String CONTACT_TYPE_CUSTOMER_CONTACT = "2";	
	public final static String CONTACT_TYPE_PROSPECT = "3";

	
	public final static String CONTACT_LIST_TYPE_CUSTOMER = "1";
	public final static String CONTACT_LIST_TYPE_CUSTOMER_CONTACT = "2";	
	public final static String CONTACT_LIST_TYPE_PROSPECT = "3";
	public final static String CONTACT_LIST_TYPE_ALL = "4";
	
	/**
	 * Function kinds from "0" to "3", with "0" for common functions.
	 */
	public final static String FUNCTION_TYPE_COMMON = "0";
	public final static String FUNCTION_TYPE_MANAGEMENT = "1";
	public final static String FUNCTION_TYPE_ADDNEW = "2";
	public final static String FUNCTION_TYPE_VIEW = "3";
	
	/**
	 * Group codes "1" to "3".
	 */
	public final static String GROUP_CODE_LOCATION = "1";
	public final static String GROUP_CODE_MANAGEMENT = "2";
	public final static String GROUP_CODE_ACCOUNT = "3";
	
	/**
	 * The digit in each name repeats its value, and the set skips "2", "6" and "8". "5" means
	 * expired here but notify in the EXPIRE_STATUS_* sets.
	 */
	public final static String ACCOUNT_STATUS_1_ACTIVE = "1";
	public final static String ACCOUNT_STATUS_3_REGISTER = "3";
	public final static String ACCOUNT_STATUS_4_NOTIFY = "4";
	public final static String ACCOUNT_STATUS_5_EXPIRED = "5";
	public final static String ACCOUNT_STATUS_7_INACTIVE = "7";
	public final static String ACCOUNT_STATUS_9_DELETE = "9";
	
	/**
	 * Usage states "0" to "3", with trial as "0".
	 */
	public final static String ACCOUNT_USE_STATUS_0_TRIAL = "0";
	public final static String ACCOUNT_USE_STATUS_1_OFFICIAL = "1";
	public final static String ACCOUNT_USE_STATUS_2_SUSPEND = "2";
	public final static String ACCOUNT_USE_STATUS_3_RETURN = "3";
	
	/**
	 * The field names carry 0, 5 and 7, but the values are "1", "5" and "7", the same as
	 * EXPIRE_STATUS_ACTIVE, EXPIRE_STATUS_NOTIFY and EXPIRE_STATUS_EXPIRED.
	 */
	public final static String ACCOUNT_EXPIRE_STATUS_0_ACTIVE = "1";
	public final static String ACCOUNT_EXPIRE_STATUS_5_NOTIFY = "5";
	public final static String ACCOUNT_EXPIRE_STATUS_7_EXPIRE = "7";
	
	/**
	 * Migration request flow codes "1" to "3".
	 */
	public final static String ACCOUNT_MIGRATE_STATUS_1_REQUEST = "1";
	public final static String ACCOUNT_MIGRATE_STATUS_2_CONFIRM = "2";
	public final static String ACCOUNT_MIGRATE_STATUS_3_REJECT = "3";
	
	/**
	 * Setup is "0" for on-boarding and "1" for established; success below uses the same two digits
	 * for no and yes.
	 */
	public final static String ACCOUNT_SETUP_STATUS_0_ON_BOARDING = "0";
	public final static String ACCOUNT_SETUP_STATUS_1_ESTABLISHED = "1";
	
	
	public final static String ACCOUNT_SUCCESS_STATUS_0_NO = "0";
	public final static String ACCOUNT_SUCCESS_STATUS_1_YES = "1";
	
	/**
	 * Lead stages "1" to "4".
	 */
	public final static String ACCOUNT_LEAD_STATUS_1_OPEN = "1";
	public final static String ACCOUNT_LEAD_STATUS_2_CONTACTED = "2";
	public final static String ACCOUNT_LEAD_STATUS_3_QUALIFIED = "3";
	public final static String ACCOUNT_LEAD_STATUS_4_UNQUALIFIED = "4";
	
	/**
	 * "0" stands for none, with request "1" and hold "2".
	 */
	public final static String ACCOUNT_HOLD_STATUS_NA = "0";
	public final static String ACCOUNT_HOLD_STATUS_1_REQUEST = "1";
	public final static String ACCOUNT_HOLD_STATUS_2_HOLD = "2";
	
	/**
	 * Eight reason codes "1" to "8"; the names carry only the number.
	 */
	public final static String ACCOUNT_QUIT_REASON_1 = "1";
	public final static String ACCOUNT_QUIT_REASON_2 = "2";
	public final static String ACCOUNT_QUIT_REASON_3 = "3";
	public final static String ACCOUNT_QUIT_REASON_4 = "4";
	public final static String ACCOUNT_QUIT_REASON_5 = "5";
	public final static String ACCOUNT_QUIT_REASON_6 = "6";
	public final static String ACCOUNT_QUIT_REASON_7 = "7";
	public final static String ACCOUNT_QUIT_REASON_8 = "8";
	
	/**
	 * Care stages "1" to "7", numbered in the order the names list them.
	 */
	public final static String ACCOUNT_CS_STATUS_1_WAITING_SETUP = "1";
	public final static String ACCOUNT_CS_STATUS_2_SETUP = "2";
	public final static String ACCOUNT_CS_STATUS_3_MONITOR = "3";
	public final static String ACCOUNT_CS_STATUS_4_NOMINATION = "4";
	public final static String ACCOUNT_CS_STATUS_5_STABILITY = "5";
	public final static String ACCOUNT_CS_STATUS_6_WARNING = "6";
	public final static String ACCOUNT_CS_STATUS_7_DISHEARTENED = "7";
	
	/**
	 * Payment period codes; month is "1", year "2" and full "3".
	 */
	public final static String ACCOUNT_PAYMENT_PERIOD_1_MONTH = "1";
	public final static String ACCOUNT_PAYMENT_PERIOD_2_YEAR = "2";
	public final static String ACCOUNT_PAYMENT_PERIOD_3_FULL = "3";
	
	
	/**
	 * Upper-case code-type keys; UNIT_TYPE_* below uses digits "1" and "2" for the product and
	 * time unit kinds.
	 */
	public final static String CODE_TYPE_UNIT = "UNIT";
	public final static String CODE_TYPE_TIME = "TIME";
	
	
	public final static String UNIT_TYPE_PRODUCT = "1";
	public final static String UNIT_TYPE_TIME = "2";
	
	
	/**
	 * Time unit ids run from the largest unit at 1L (year) to the smallest at 8L (second), so a
	 * larger id means a finer unit.
	 */
	public final static Long TIME_UNIT_YEAR = 1L;
	public final static Long TIME_UNIT_QUARTER = 2L;
	public final static Long TIME_UNIT_MONTH = 3L;
	public final static Long TIME_UNIT_WEEK = 4L;
	public final static Long TIME_UNIT_DAY = 5L;
	public final static Long TIME_UNIT_HOUR = 6L;
	public final static Long TIME_UNIT_MINUTE = 7L;
	public final static Long TIME_UNIT_SECOND = 8L;
	
	
	/**
	 * The location and account ids are 1L, while the number in the field names appears as the
	 * account number string "10001".
	 */
	public final static Long LOCATION_ID_10001 = 1L;
	
	public final static Long ACCOUNT_ID_10001 = 1L;
	public final static Long KIOSK_USER_ID_10001 = 1908L;
	
	public final static String ACCOUNT_NO_10001 = "10001";
	
	public final static String USER_ADMIN_10001 = "admin";
	
	/**
	 * 1000L marks abroad for both countries and states. A Long from elsewhere compared with == may
	 * fail for 1000L even when 1L passes, because only -128 to 127 come from the shared box cache;
	 * use equals().
	 */
	public final static Long COUNTRY_ID_VIETNAM = 1L;
	public final static Long COUNTRY_ID_ABOARD = 1000L;
	
	
	/**
	 * State ids are not in name order: HN is 1L and SG is 2L, then DN is 17L and TTH is 57L.
	 */
	public final static Long STATE_ID_HN = 1L;
	public final static Long STATE_ID_SG = 2L;

	public final static Long STATE_ID_HP = 28L;
	public final static Long STATE_ID_DN = 17L;
	public final static Long STATE_ID_TTH = 57L; //Thua Thien Hue
	public final static Long STATE_ID_QN = 47L;
	public final static Long STATE_ID_CT = 16L;
	public final static Long STATE_ID_KH = 32L;
	public final static Long STATE_ID_DL = 18L;
	public final static Long STATE_ID_LD = 38L;
	
	
	public final static Long STATE_ID_ABOARD = 1000L;
	
	

	/**
	 * Default customer category id, 1L, the same boxed value as LOCATION_ID_10001 and
	 * ACCOUNT_ID_10001.
	 */
	public final static Long CUSTOMER_CATEGORY_DEFAULT_10001 = 1L;
	
	/**
	 * Three kinds of state list; customer is "0", lead "1" and project "2".
	 */
	public final static String IS_CUSTOMER_STATE = "0";
	public final static String IS_LEAD_STATE = "1";
	public final static String IS_PROJECT_STATE = "2";
	
	
	/**
	 * Reset flow codes "1", "2" and "7". RESET_DATA_VALID_DATE is the String "9" in this status
	 * set, not a day count like the int ACTIVE_CODE_VALID_DATE.
	 */
	public final static String RESET_DATA_REQUEST_SENT = "1";
	public final static String RESET_DATA_RESET_CODE_SENT = "2";
	public final static String RESET_DATA_COMPLETED = "7";
	public final static String RESET_DATA_VALID_DATE = "9";
	
	
	/**
	 * Single status value "3"; the spelling COMPLATE is part of the identifier.
	 */
	public final static String DISP_STATUS_TASK_COMPLATE ="3";
	
	/**
	 * Activation code states "0", "1" and "7"; 7 reappears below as an int for the code's validity
	 * length.
	 */
	public final static String ACTIVE_CODE_STATUS_0_WAIT ="0";
	public final static String ACTIVE_CODE_STATUS_1_ACTIVE ="1";
	public final static String ACTIVE_CODE_STATUS_7_INVALID ="7";
	
	/**
	 * An int of 7, set apart from the three String status codes just above.
	 */
	public final static int ACTIVE_CODE_VALID_DATE = 7;
	
	
	/**
	 * These Long ids equal STATE_ID_HN and STATE_ID_SG (1L and 2L).
	 */
	public final static Long HA_NOI_CITY = 1L;
	public final static Long HO_CHI_MINH_CITY = 2L;
	
	/**
	 * SMS kinds; marketing is "1" and reporting "2".
	 */
	public final static String SMS_TYPE_1_MARKETING ="1"; 
	public final static String SMS_TYPE_2_REPORTING = "2"; 
	
	
	/**
	 * SMS job states skip "2". "7" here is cancel, while in SMS_SENT_STATUS_* below it is wait, so
	 * the sets must not be mixed.
	 */
	public final static String SMS_STATUS_1_CONFIRMING ="1"; 
	public final static String SMS_STATUS_3_CONFIRMED = "3"; 
	public final static String SMS_STATUS_4_SENDING ="4"; 
	public final static String SMS_STATUS_5_DELIVERY ="5"; 
	public final static String SMS_STATUS_6_WAITING ="6"; 
	public final static String SMS_STATUS_7_CANCEL ="7"; 
	
	/**
	 * Recipient kinds, with "0" for none.
	 */
	public final static String SMS_SENT_TYPE_0_NA ="0"; 
	public final static String SMS_SENT_TYPE_1_CUSTOMER ="1";
	public final static String SMS_SENT_TYPE_2_CONTACT ="2";
	
	
	/**
	 * Per-message send states "1", "3", "4", "5" and "7".
	 */
	public final static String SMS_SENT_STATUS_1_SENT ="1"; 
	public final static String SMS_SENT_STATUS_3_ERROR ="3"; 
	public final static String SMS_SENT_STATUS_4_SENDING ="4"; 
	public final static String SMS_SENT_STATUS_5_RECEIVED ="5"; 
	public final static String SMS_SENT_STATUS_7_WAIT ="7"; 
	
	public final static String OLYMPIA_IS_CUSTOMER = "1";
	public final static String OLYMPIA_IS_EMPLOYEE = "2";
	
	/**
	 * Invite states "1" to "4" in ascending order, so a numeric comparison of the digit orders
	 * them.
	 */
	public final static String INVITE_STATUS_1_SENT ="1"; 
	public final static String INVITE_STATUS_2_REGISTERED ="2"; 
	public final static String INVITE_STATUS_3_ACTIVATED ="3"; 
	public final static String INVITE_STATUS_4_OFFICIAL ="4"; 
	
	/**
	 * Each SYSTEM_PARAM_VALUE_* here is a pixel height paired with the SYSTEM_PARAM_NAME_* key
	 * just above it. They are strings like other parameter values, so arithmetic needs parsing,
	 * e.g. Integer.parseInt("57") gives 57.
	 */
	public static final String SYSTEM_PARAM_NAME_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A5 = "SP_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A5";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A5 = "25"; // px
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_BARCODE_FORMAT_TYPE_A5 = "SP_HEIGHT_BARCODE_FORMAT_TYPE_A5";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_BARCODE_FORMAT_TYPE_A5 = "57"; // px
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4 = "SP_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4 = "33"; // px
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_BARCODE_FORMAT_TYPE_A4 = "SP_HEIGHT_BARCODE_FORMAT_TYPE_A4";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_BARCODE_FORMAT_TYPE_A4 = "60"; // px
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_100_CN = "SP_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_100_CN";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_100_CN = "25"; // px
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_BARCODE_FORMAT_TYPE_A4_100_CN = "SP_HEIGHT_BARCODE_FORMAT_TYPE_A4_100_CN";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_BARCODE_FORMAT_TYPE_A4_100_CN = "40"; // px
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_100_CP = "SP_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_100_CP";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_100_CP = "25"; // px
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_BARCODE_FORMAT_TYPE_A4_100_CP = "SP_HEIGHT_BARCODE_FORMAT_TYPE_A4_100_CP";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_BARCODE_FORMAT_TYPE_A4_100_CP = "40"; // px
	
	/**
	 * For both 180 formats, margin and height are the same "42", unlike the 100 formats, where the
	 * pair is "25" and "40".
	 */
	public static final String SYSTEM_PARAM_NAME_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_180_CN = "SP_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_180_CN";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_180_CN = "42"; // px
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_BARCODE_FORMAT_TYPE_A4_180_CN = "SP_HEIGHT_BARCODE_FORMAT_TYPE_A4_180_CN";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_BARCODE_FORMAT_TYPE_A4_180_CN = "42"; // px
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_180_CP = "SP_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_180_CP";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_180_CP = "42"; // px
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_BARCODE_FORMAT_TYPE_A4_180_CP = "SP_HEIGHT_BARCODE_FORMAT_TYPE_A4_180_CP";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_BARCODE_FORMAT_TYPE_A4_180_CP = "42"; // px
	
	/****
	 * Element Types
	 */
	public static final String ACTION_LOG_TYPE_INSERT = "INSERT";
	/**
	 * Upper-case action words. "INSERT", "UPDATE" and "DELETE" are also the values of
	 * LOG_ACTION_*, so the two groups match each other under equals().
	 */
	public static final String ACTION_LOG_TYPE_UPDATE = "UPDATE";
	public static final String ACTION_LOG_TYPE_DELETE = "DELETE";
	public static final String ACTION_LOG_TYPE_CANCEL = "CANCEL";
	public static final String ACTION_LOG_TYPE_KITCHEN = "KITCHEN";
	public static final String ACTION_LOG_TYPE_ORDERBILL = "ORDERBILL";
	public static final String ACTION_LOG_TYPE_BILL = "BILL";
	public static final String ACTION_LOG_TYPE_CUSTOMER = "CUSTOMER";
	public static final String ACTION_LOG_TYPE_DISCOUNT = "DISCOUNT";
	public static final String ACTION_LOG_TYPE_PRICE = "PRICE";
	
	/**
	 * Table operations joined into one word with no separator.
	 */
	public static final String ACTION_LOG_MERGE_TABLE = "MERGETABLE";
	public static final String ACTION_LOG_CHANGE_TABLE = "CHANGETABLE";

	
	/****
	 * Object Types
	 */
	public static final String OBJECT_TYPE_ORDER_DETAIL = "OrderDetail";
	/**
	 * "Order" is also the value of PARENT_TYPE_ORDER, so an object type and a parent type compare
	 * equal.
	 */
	public static final String OBJECT_TYPE_ORDER = "Order";
	
	
	/****
	 * Parent Types
	 */
	public static final String PARENT_TYPE_ORDER = "Order";
	
	
	/****
	 * Field Types
	 */
	
	public static final String FIELD_TYPE_QUANTITY = "Quantity";
	/**
	 * Field names in mixed case; comparisons with equals() are case-sensitive.
	 */
	public static final String FIELD_TYPE_DISCOUNT = "Discount";
	public static final String FIELD_TYPE_PRICE = "Price";
	public static final String FIELD_TYPE_PRODUCT = "Product";
	public static final String FIELD_TYPE_PRODUCT_UNIT = "ProductUnit";
	
	public static final String FIELD_TYPE_STATUS = "Status";
	
	
	/*
	 * Customer Key Contact bit
	 */
	public static final String CUSTOMER_KEY_CONTACT_IS_TRUE = "1";
	/**
	 * Key-contact flag; "1" is true and "0" is false.
	 */
	public static final String CUSTOMER_KEY_CONTACT_NOT_TRUE = "0";
	
	
	/*
	 * DEMO_LOCATION_TYPE 
	 */
	
	public static final String DEMO_LOCATION_TYPE_RESTAURANT = "1";
	/**
	 * Demo business kinds "1" to "4", numbered separately from LOCATION_TYPE_*.
	 */
	public static final String DEMO_LOCATION_TYPE_CAFE = "2";
	public static final String DEMO_LOCATION_TYPE_FASHION = "3";
	public static final String DEMO_LOCATION_TYPE_MINIMART = "4";
	
	
	
	/*
	 * GROUP BY 
	 */
	
	public static final String GROUP_BY_PRODUCT = "1";
	/**
	 * Report grouping choices "1" and "2".
	 */
	public static final String GROUP_BY_CATEGORY = "2";
	
	
	/*
	 * ORDER BY 
	 */
	
	public static final String ORDER_BY_NAME = "1";
	/**
	 * Report ordering choices "1" and "2".
	 */
	public static final String ORDER_BY_BALANCE = "2";
	
	/*
	 * TAX
	 */
	public static final String TAX_EXCLUSIVE = "0";
	/**
	 * Exclusive is "0" and inclusive is "1".
	 */
	public static final String TAX_INCLUSIVE = "1";
	
	/*
	 * String status
	 */
	public static final String STR_STATUS_APPLY_ALL_PRODUCT = "1";
	/**
	 * Two flag pairs, each with "1" as the applying case and "0" as the not-applying case.
	 */
	public static final String STR_STATUS_UN_APPLY_ALL_PRODUCT = "0";
	
	public static final String STR_STATUS_ALL_NO_APPLY_PRO_TAX = "0";
	public static final String STR_STATUS_ALL_YES_APPLY_PRO_TAX = "1";

	/*
	 * log action
	 */
	public static final String LOG_ACTION_INSERT = "INSERT";
	/**
	 * PAYMENT and CONFIRM have no matching ACTION_LOG_TYPE_* value.
	 */
	public static final String LOG_ACTION_UPDATE = "UPDATE";
	public static final String LOG_ACTION_DELETE = "DELETE";
	public static final String LOG_ACTION_PAYMENT = "PAYMENT";
	
	public static final String LOG_ACTION_CONFIRM = "CONFIRM";

	/** Object type*/
	public static final String ACTION_TYPE_INVOICE = "Invoice";
	
	/**
	 * Lower case, so "insert".equals(LOG_ACTION_INSERT) is false; matching these against the
	 * upper-case action words needs equalsIgnoreCase.
	 */
	public static final String ACTION_INSERT_INVOICE = "insert";
	public static final String ACTION_UPDATE_INVOICE = "update";
	public static final String ACTION_DELETE_INVOICE = "delete";
	
	/**
	 * Each value is the field's own name as text, so a key read back can be matched by name.
	 */
	public static final String ACTION_JOURNEY_REPORT = "ACTION_JOURNEY_REPORT";
	public static final String ACTION_JOURNEY_CREATE_PRODUCT = "ACTION_JOURNEY_CREATE_PRODUCT";
	public static final String ACTION_JOURNEY_DOWNLOAD_WINPOS = "ACTION_JOURNEY_DOWNLOAD_WINPOS";
	public static final String ACTION_JOURNEY_DOWNLOAD_IOS = "ACTION_JOURNEY_DOWNLOAD_IOS";
	public static final String ACTION_JOURNEY_DOWNLOAD_ANDROID = "ACTION_JOURNEY_DOWNLOAD_ANDROID";
	public static final String ACTION_JOURNEY_DOWNLOAD = "ACTION_JOURNEY_DOWNLOAD";
	public static final String ACTION_JOURNEY_DOWNLOAD_HIDE = "ACTION_JOURNEY_DOWNLOAD_HIDE";
	
	
	/***
	 * request status
	 */
	public static final String REQUEST_STATUS_ERROR = "0";
	/**
	 * Error is "0" and success is "1".
	 */
	public static final String REQUEST_STATUS_SUCCESS = "1";
	
	
	/*
	 * for promotion
	 */
	public static final String PROMOTION_TYPE_DISCOUNT = "1";
	/**
	 * Second promotion type set: discount is "1" and gift is "2", overlapping the codes of
	 * PROMOTION_TYPE_CASH and PROMOTION_TYPE_PRODUCT.
	 */
	public static final String PROMOTION_TYPE_GIFT = "2";
	
	// discount type
	public static final String PROMOTION_DISCOUNT_TYPE_INVOICE = "0";
	/**
	 * What a discount applies to: invoice "0", product "1" and category "2".
	 */
	public static final String PROMOTION_DISCOUNT_TYPE_PRODUCT = "1";
	public static final String PROMOTION_DISCOUNT_TYPE_CATEGORY = "2";

	/**
	 * "0" means all targets. "2" has the same value as PROMOTION_OBJECT_TYPE_CUSTOMER_CATEGORY.
	 */
	public static final String PROMOTION_OBJECT_TYPE_ALL = "0";
	public static final String PROMOTION_OBJECT_TYPE_CATEGORY = "2";

	
	/**
	 * Only one loyalty type is defined, "1" for points.
	 */
	public static final String LOYALTY_TYPE_POINT = "1";
	
	/*
	 * Disp status for Loyalty Card Status
	 */
	public static final String DISP_STATUS_LOYALTY_ON = "1";
	
	
	
	/**
	 * Buy-follow flag pair: "0" means no and "1" means yes.
	 */
	public static final String TRANSACTION_TYPE = "3";
	public static final String CUSTOMER_NO_BUY_FOLLOW_BIG_SALE = "0";
	public static final String CUSTOMER_BUY_FOLLOW_BIG_SALE = "1";
	
	
	
}
