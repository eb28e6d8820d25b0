/*
 * Maintains customer records for an account together with the rows tied to them by customerId:
 * per-location balances, customer contacts, contact-list entries, cards and images. Writes go
 * either through the inherited persist and merge helpers or through JPQL bulk update and delete
 * statements on entityManager. Most writers flush and report success as 0, 1 or an id, and report
 * failure as -1 or 0 instead of throwing. Readers build the JPQL text clause by clause, and every
 * optional clause is paired with a parameter bound under the same condition further down. Across
 * the queries, dispStatus "9" is bound as the deleted marker and isLead "1" marks leads, and most
 * listings exclude both.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Contact;
import ez.store.maintenance.ejb.entity.Customer;
import ez.store.maintenance.ejb.entity.CustomerBalance;
import ez.store.maintenance.ejb.entity.CustomerContact;
import ez.store.maintenance.ejb.entity.vo.ViewCustomer;
import ez.store.maintenance.ejb.entity.vo.ViewCustomerBalance;
import ez.store.maintenance.ejb.entity.vo.ViewCustomerContact;
import ez.store.maintenance.ejb.session.manager.ICustomerManager;
import ez.utils.string.StringUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

/**
 * Stateless session bean exposed through the local ICustomerManager view. It declares no fields of
 * its own, so each call works only from its arguments and from the entityManager and helpers of
 * BaseMaintenanceManagerBean. The class-wide warning suppression covers the raw List values
 * returned by Query.getResultList and the unchecked casts made on them.
 */
@SuppressWarnings({"rawtypes", "unchecked" })
@Stateless
@Local(ICustomerManager.class)
public class CustomerManagerBean extends BaseMaintenanceManagerBean implements ICustomerManager {

	/**
	 * insert customer and create a balance record for each location
	 */
	@Override
	public Customer insert(Customer bean , Double loanLimit, List<Long> listLocationId ,  List<String> listLocationName) {
		// A missing id is derived from the account number through generateUID. Its string result
		// must parse as a decimal integer, or the BigInteger constructor throws
		// NumberFormatException before anything is stored.
		if(bean.getCustomerId() == null){
			String uid = generateUID(bean.getAccountNo());
			bean.setCustomerId(new BigInteger(uid));
		}
		if (bean.getCustomerId() != null && !bean.getCustomerId().equals(0L)) {
			merge(bean);
		} else {
			persist(bean);
		}
		
		// The loan limit defaults to zero when none is given. For example, a loanLimit of 5000.0
		// becomes a BigDecimal of 5000 that is applied below to a single balance row.
		BigDecimal limit = new BigDecimal(0);
		if(loanLimit != null){
			limit = new BigDecimal(loanLimit);
		}
		
		// One CustomerBalance row is created for each location id. listLocationName is read at the
		// same index, so it must be non-null and hold at least as many entries as listLocationId,
		// or get throws IndexOutOfBoundsException. A null or empty id list creates no balance rows
		// and returns the stored customer alone.
		if(listLocationId != null && listLocationId.size() > 0){
			for(int i = 0 ; i < listLocationId.size() ; i++){
				Long locationId = listLocationId.get(i);
				String locationName = listLocationName.get(i);
				
				CustomerBalance customerBalance = new CustomerBalance();
				// Each balance keeps its own copy of the customer's id, code and full name; update
				// rewrites these copies with a bulk statement whenever the customer changes.
				customerBalance.setCustomerId(bean.getCustomerId());
				customerBalance.setCustomerCode(bean.getCustomerCode());
				customerBalance.setCustomerFullName(bean.getCustomerFullName());
				customerBalance.setBalanceDate(new Date());
				// New balances start with status "1", and every monetary and counter column is
				// explicitly set to zero rather than left null.
				customerBalance.setBalanceStatus("1");
				customerBalance.setBalanceAmount(new BigDecimal(0));
				// Only the location equal to the customer's own locationId receives the limit. For
				// example, with locations 3 and 7 and a customer at location 7, row 3 gets loan
				// limit 0 and row 7 gets the passed limit. Long.equals compares values and returns
				// false for null, so a customer with no locationId leaves every row at zero.
				if(locationId.equals(bean.getLocationId())){
					customerBalance.setLoanLimit(limit);
				}else{
					customerBalance.setLoanLimit(new BigDecimal(0));
				}
				
				customerBalance.setLoanAmount(new BigDecimal(0));
				customerBalance.setTurnover(new BigDecimal(0));
				customerBalance.setLoyaltyPoints(new BigDecimal(0));				
				customerBalance.setOrderAmount(new BigDecimal(0));
				customerBalance.setDepositAmount(new BigDecimal(0));
				customerBalance.setReductionAmount(new BigDecimal(0));
				customerBalance.setPaymentByCash(new BigDecimal(0));
				customerBalance.setPaymentByBank(new BigDecimal(0));
				customerBalance.setPaymentByVoucher(new BigDecimal(0));
				customerBalance.setPaymentByPrepaid(new BigDecimal(0));
				customerBalance.setAccountId(bean.getAccountId());				
				customerBalance.setAccountNo(bean.getAccountNo());				
				customerBalance.setLocationId(locationId);				
				customerBalance.setLocationName(locationName);				
				// Registration time is taken from the clock for each row, while the registering
				// user is copied from the customer.
				customerBalance.setRegDttm(new Date());				
				customerBalance.setRegUser(bean.getRegUser());	
				
				// Each balance is persisted on its own; the customer bean itself is returned, not
				// the balances.
				persist(customerBalance);
			}
		}

		return bean;
	}
	/**
	 * get viewCustomerBalance
	 */
	@Override
	public ViewCustomerBalance getViewCustomerBalanceById(BigInteger customerId, Long locationId) {
		// Filters on customerId in every case. locationId is added only when it is positive, so a
		// null or non-positive location lets any of the customer's balance rows match.
		Map<Criteria, Object> parameters = new HashMap<Criteria, Object>();
		parameters.put(new Criteria("customerId", "="), customerId);
		if(locationId != null && locationId >0){
			parameters.put(new Criteria("locationId", "="), locationId);	
		}
				
		List list = getAllObject(ViewCustomerBalance.class, parameters);
		// Only the first matching row is returned, and null is returned when none match.
		if (list != null && list.size() > 0) {
			return (ViewCustomerBalance) list.get(0);
		}
		return null;
	}

	/**
	 * update customer and its balances, contacts
	 */
	@Override
	public BigInteger update(BigInteger customerId, Customer bean, Double loanLimit, boolean updateIsLead) {
		// Runs five bulk statements in order. They rewrite the customer's own columns, copy the
		// code and name onto every balance row, update the loan limit on the balance of
		// bean.getLocationId(), and push the display status to the customer's CustomerContact and
		// Contact rows. Any exception from any statement, or from the flush, is caught and
		// reported as -1, so callers must check the returned id rather than expect a throw. JPQL
		// bulk updates do not refresh entities already loaded in the persistence context.
		try {
			// Only the listed columns change. Account, location, registration fields and the id
			// keep their stored values, and null bean fields overwrite stored values with null.
			String sql = "update Customer set "
					+ "customerFullName = :customerFullName, "
					+ "customerCategoryId =:customerCategoryId, "
					+ "loyaltyCategoryId =:loyaltyCategoryId, "
					+ "customerCode =:customerCode, "
					+ "birthday =:birthday, "
					+ "address =:address, "
					+ "description =:description, "
					+ "contactPhone =:contactPhone, "
					+ "mobile =:mobile, "
					+ "phone =:phone, "
					+ "phoneExt1 =:phoneExt1, "
					+ "email =:email, "
					+ "emailExt1 =:emailExt1, "
					+ "fax =:fax, "
					+ "channelType =:channelType, "
					+ "companyName =:companyName, "
					+ "companyTitle =:companyTitle, "
					+ "companySize =:companySize, "
					+ "companyTime =:companyTime, "
					+ "industryId =:industryId, "
					+ "industryName =:industryName, "			
					+ "stateId =:stateId, "
					+ "districtId =:districtId, "
					+ "newsletterOption =:newsletterOption, "
					+ "updDttm =:updDttm, "
					+ "updUser =:updUser, "
					+ "dispStatus =:dispStatus";
			// isLead is written only when updateIsLead is true. Its parameter is bound under the
			// same flag further down, because setting a parameter name that the query lacks makes
			// JPA throw IllegalArgumentException.
			if(updateIsLead){
				sql += " ,isLead =:isLead";
			}
			sql += " where customerId = :customerId";
			
			Query query = entityManager.createQuery(sql);
			query.setParameter("customerFullName", bean.getCustomerFullName());
			query.setParameter("customerCategoryId", bean.getCustomerCategoryId());
			query.setParameter("loyaltyCategoryId", bean.getLoyaltyCategoryId());
			query.setParameter("customerCode", bean.getCustomerCode());
			query.setParameter("birthday", bean.getBirthday());
			query.setParameter("address", bean.getAddress());
			query.setParameter("description", bean.getDescription());
			query.setParameter("contactPhone", bean.getContactPhone());          
			query.setParameter("mobile", bean.getMobile());              
			query.setParameter("phone", bean.getPhone());                
			query.setParameter("phoneExt1", bean.getPhoneExt1());          
			query.setParameter("email", bean.getEmail());                
			query.setParameter("emailExt1", bean.getEmailExt1());          
			query.setParameter("fax", bean.getFax());                  
			query.setParameter("channelType", bean.getChannelType());
			query.setParameter("companyName", bean.getCompanyName());
			query.setParameter("companyTitle", bean.getCompanyTitle());
			query.setParameter("companySize", bean.getCompanySize());
			query.setParameter("companyTime", bean.getCompanyTime());
			query.setParameter("industryId", bean.getIndustryId());
			query.setParameter("industryName", bean.getIndustryName());			
			query.setParameter("stateId", bean.getStateId());
			query.setParameter("districtId", bean.getDistrictId());
			query.setParameter("newsletterOption", bean.getNewsletterOption());
			// updDttm and updUser are taken from the bean rather than from the clock, so the
			// caller must set them before calling.
			query.setParameter("updDttm", bean.getUpdDttm());
			query.setParameter("updUser", bean.getUpdUser());
			query.setParameter("dispStatus", bean.getDispStatus());
			if(updateIsLead){
				query.setParameter("isLead", bean.getIsLead());
			}
			query.setParameter("customerId", customerId);
			query.executeUpdate();

			// This runs for every location of the customer, so each balance row's copied code and
			// name match the customer's new values.
			sql = "update CustomerBalance set customerCode =:customerCode, customerFullName = :customerFullName where customerId = :customerId";
			query = entityManager.createQuery(sql);
			query.setParameter("customerCode", bean.getCustomerCode());
			query.setParameter("customerFullName", bean.getCustomerFullName());
			query.setParameter("customerId", customerId);
			query.executeUpdate();
			
			// A null loanLimit leaves every limit unchanged. Otherwise only the balance row of the
			// bean's locationId is updated, matching the way insert assigned the limit to one
			// location.
			if(loanLimit != null){
				sql = "update CustomerBalance set loanLimit =:loanLimit where customerId = :customerId and locationId =:locationId";
				query = entityManager.createQuery(sql);
				query.setParameter("loanLimit", new BigDecimal(loanLimit));
				query.setParameter("customerId", customerId);
				query.setParameter("locationId", bean.getLocationId());
				query.executeUpdate();
			}
			
			// The customer's display status is cascaded to its contact persons and to its Contact
			// entries, so hiding or reactivating a customer carries over to both.
			sql = "update CustomerContact set dispStatus =:dispStatus where customerId =:customerId ";
			query = entityManager.createQuery(sql);
			query.setParameter("dispStatus", bean.getDispStatus());
			query.setParameter("customerId", customerId);
			query.executeUpdate();
			
			sql = "update Contact set dispStatus =:dispStatus where customerId = :customerId";
			query = entityManager.createQuery(sql);
			query.setParameter("customerId", customerId);
			query.setParameter("dispStatus", bean.getDispStatus());
			query.executeUpdate();
			
			entityManager.flush();
			return customerId;
		} catch (Exception e) {			
			return  new BigInteger("-1");
		}
	}
	
	
	/**
	 * delete customer
	 * @param customerId
	 * @return
	 */
	@Override
	public long deleteCustomer(BigInteger customerId) {
		// Hard delete. The customer row is removed first, then every CustomerContact, Contact,
		// CustomerCard, CustomerImage and CustomerBalance row with the same customerId. It returns
		// 0 when all six statements run, and -1 as soon as one throws, in which case the later
		// statements are skipped.
		try{
			String sql = "delete from Customer "
					+ "where customerId = :customerId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("customerId", customerId);
			query.executeUpdate();
			
			sql = "delete from CustomerContact "
					+ "where customerId = :customerId";
			query = entityManager.createQuery(sql);
			query.setParameter("customerId", customerId);
			query.executeUpdate();
			
			sql = "delete from Contact "
					+ "where customerId = :customerId";
			query = entityManager.createQuery(sql);
			query.setParameter("customerId", customerId);
			query.executeUpdate();
			
			sql = "delete from CustomerCard "
					+ "where customerId = :customerId";
			query = entityManager.createQuery(sql);
			query.setParameter("customerId", customerId);
			query.executeUpdate();
			
			sql = "delete from CustomerImage "
					+ "where customerId = :customerId";
			query = entityManager.createQuery(sql);
			query.setParameter("customerId", customerId);
			query.executeUpdate();
			
			sql = "delete from CustomerBalance "
					+ "where customerId = :customerId";
			query = entityManager.createQuery(sql);
			query.setParameter("customerId", customerId);
			query.executeUpdate();
			
			entityManager.flush();
			return 0;
		}catch(Exception e){
			return -1;
		}
	}

	/**
	 * deleteLogicalCustomer
	 * @param customerId
	 * @param updUser
	 * @return
	 */
	@Override
	public long deleteLogicalCustomer(BigInteger customerId, String updUser) {
		// Logical delete. The customer row stays but gets dispStatus "9", the value most listings
		// here bind as deleteStatus and exclude, with updDttm set to now and the given user
		// recorded. Its contact, contact-list, card, image and balance rows are still physically
		// deleted. The return codes match deleteCustomer.
		try{
			String sql = "update Customer set "
						+ "dispStatus =:dispStatus, "
						+ "updDttm =:updDttm, "
						+ "updUser =:updUser "
						+ "where customerId = :customerId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("dispStatus", "9");
			query.setParameter("updDttm", new Date());
			query.setParameter("updUser", updUser);			
			query.setParameter("customerId", customerId);
			query.executeUpdate();
			
			sql = "delete from CustomerContact "
					+ "where customerId = :customerId";
			query = entityManager.createQuery(sql);
			query.setParameter("customerId", customerId);
			query.executeUpdate();
			
			sql = "delete from Contact "
					+ "where customerId = :customerId";
			query = entityManager.createQuery(sql);
			query.setParameter("customerId", customerId);
			query.executeUpdate();
			
			sql = "delete from CustomerCard "
					+ "where customerId = :customerId";
			query = entityManager.createQuery(sql);
			query.setParameter("customerId", customerId);
			query.executeUpdate();
			
			sql = "delete from CustomerImage "
					+ "where customerId = :customerId";
			query = entityManager.createQuery(sql);
			query.setParameter("customerId", customerId);
			query.executeUpdate();
			
			sql = "delete from CustomerBalance "
					+ "where customerId = :customerId";
			query = entityManager.createQuery(sql);
			query.setParameter("customerId", customerId);
			query.executeUpdate();
			
			entityManager.flush();
			return 0;
		}catch(Exception e){
			return -1;
		}
	}	

	/**
	 * searchViewCustomerBalance
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List searchViewCustomerBalance(long accountId, long locationId, String dispStatus, String strSearchWord,
			long customerCategoryId, BigInteger customerId, String orderClause) {
		// Lists balances of one account, excluding deleted customers and leads. The explicit
		// "isLead is null" test keeps customers with no flag, because a plain != comparison
		// against null is never true in SQL.
		String sql = "from ViewCustomerBalance "
				+ "where (accountId =:accountId) and (dispStatus !=:deleteStatus) and (isLead is null or isLead != :isLead) ";
		// The search word is optional here. When given, it is wrapped as %word% and matched
		// against ten text columns; for example, "090" keeps any row whose phone, mobile or
		// another listed column contains 090.
		if (!StringUtils.isNull(strSearchWord)) {
			sql += " and ((customerCode LIKE :strSearchWord) " + "or (customerFullName LIKE :strSearchWord) "
					+ "or (contactPhone LIKE :strSearchWord) " + "or (phone LIKE :strSearchWord) or (mobile LIKE :strSearchWord) "
					+ "or (fax LIKE :strSearchWord) " + "or (email LIKE :strSearchWord) " + "or (website LIKE :strSearchWord) "
					+ "or (address LIKE :strSearchWord) " + "or (description LIKE :strSearchWord)) ";
		}
		// A positive locationId restricts the rows to that location; zero or less keeps all
		// locations.
		if (locationId > 0) {
			sql += " and (locationId =:locationId) ";
		}
		if (!StringUtils.isNull(dispStatus)) {
			sql += " and (dispStatus = :dispStatus) ";
		}

		if (customerCategoryId > 0) {
			// Matches the category itself or any category whose treePath lists it. The path is
			// wrapped in commas so that ids match whole: for id 5 the pattern %,5,% matches
			// treePath "1,5,12" (seen as ",1,5,12,") but not "1,15".
			sql += "and ((customerCategoryId =:customerCategoryId) or (concat(',',treePath,',') LIKE :keywordTreePath)) ";
		}
		// BigInteger.compareTo returns -1 only when customerId is greater than zero, so only
		// positive ids add the filter. A null customerId makes this call throw
		// NullPointerException.
		if (BigInteger.ZERO.compareTo(customerId) == -1) {
			sql += " and (customerId =:customerId) ";
		}
		
		// Balances are created one per location, so without a location filter a customer can
		// appear several times. Grouping by customerId collapses these rows into one per customer.
		if (locationId <= 0) {
			sql+=" group by customerId ";
		}

		// orderClause must not be null. It is appended verbatim only when it matches ORDER_CLAUSE,
		// so it must carry its own leading space and "order by". Otherwise the default order puts
		// rows by isDefault descending and then by full name.
		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += " order by isDefault desc, customerFullName";
		} else {
			sql += orderClause;
		}
		
		// Each parameter is bound under exactly the condition that added its clause above.
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", "9");
		query.setParameter("isLead", "1");
		if (locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		if (BigInteger.ZERO.compareTo(customerId) == -1) {
			query.setParameter("customerId", customerId);
		}
		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}
		if (customerCategoryId > 0) {
			query.setParameter("customerCategoryId", customerCategoryId);
			query.setParameter("keywordTreePath", "%," + customerCategoryId + ",%");
		}
		if (!StringUtils.isNull(strSearchWord)) {
			query.setParameter("strSearchWord", "%" + strSearchWord + "%");
		}
		return query.getResultList();
	}

	/**
	 * countCustomer
	 */
	@Override
	public long countCustomer(long accountId, String dispStatus, String strSearchWord, long customerCategoryId,
			Long stateId, Long districtId, Date fromBirthDay, Date toBirthDay, Date fromCreateDate, Date toCreateDate) {
		// Counts customers with the same filters as the thirteen-argument searchViewCustomer.
		// Unlike searchViewCustomerBalance, the search word is always applied: an empty word
		// becomes %%, which keeps rows having non-null text in at least one of the ten columns.
		String sql = "select count(customerId) from ViewCustomer "
				+ "where (accountId =:accountId) and (dispStatus != :deleteStatus) and (isLead is null or isLead != :isLead) "
				+ " and ((customerCode LIKE :strSearchWord) "
				+ " or (customerFullName LIKE :strSearchWord) or (contactPhone LIKE :strSearchWord) "
				+ " or (phone LIKE :strSearchWord) or (mobile LIKE :strSearchWord) "
				+ " or (fax LIKE :strSearchWord) or (email LIKE :strSearchWord) "
				+ " or (website LIKE :strSearchWord) or (address LIKE :strSearchWord) "
				+ " or (description LIKE :strSearchWord))";

		if (!StringUtils.isNull(dispStatus)) {
			sql += " and (dispStatus = :dispStatus) ";
		}
		if (customerCategoryId > 0) {
			sql += "and ((customerCategoryId =:customerCategoryId) or (concat(',',treePath,',') LIKE :keywordTreePath)) ";
		}
		// stateId and districtId are unboxed for these comparisons, so passing null throws
		// NullPointerException; pass 0 to skip either filter.
		if (stateId > 0) {
			sql += "and (stateId =:stateId) ";
		}
		if (districtId > 0) {
			sql += "and (districtId =:districtId) ";
		}
		// Both creation-date bounds are inclusive and can be used independently.
		if (fromCreateDate != null) {
			sql += "and (regDttm>=:fromCreateDate) ";
		}
		if (toCreateDate != null) {
			sql += "and (regDttm<=:toCreateDate) ";
		}
		
		// Birthday bounds compare only month and day, so the year is ignored. When "from" falls on
		// or before "to" within a calendar year, both bounds must hold. Otherwise the range wraps
		// past year end and either bound suffices: for 20 Dec to 10 Jan, month 11 is not below
		// month 0, so the OR form keeps 20–31 Dec and 1–10 Jan. Date.getMonth is zero-based, but
		// it is only used to compare the two bounds with each other.
		if (fromBirthDay != null){
			if (toBirthDay != null){
				if (fromBirthDay.getMonth() < toBirthDay.getMonth() 
						|| (fromBirthDay.getMonth() == toBirthDay.getMonth() && fromBirthDay.getDate() <= toBirthDay.getDate())){
					sql += " and (month(birthday) > month(:fromBirthDay) or (month(birthday) = month(:fromBirthDay) and day(birthday) >= day(:fromBirthDay))) ";
					sql += " and (month(birthday) < month(:toBirthDay) or (month(birthday) = month(:toBirthDay) and day(birthday) <= day(:toBirthDay))) ";
				}else{
					sql += " and ((month(birthday) > month(:fromBirthDay) or (month(birthday) = month(:fromBirthDay) and day(birthday) >= day(:fromBirthDay))) ";
					sql += " or (month(birthday) < month(:toBirthDay) or (month(birthday) = month(:toBirthDay) and day(birthday) <= day(:toBirthDay)))) ";
				}
			}else{
				// With only a start day, birthdays from that month and day through the end of the
				// year are kept.
				sql += " and (month(birthday) > month(:fromBirthDay) or (month(birthday) = month(:fromBirthDay) and day(birthday) >= day(:fromBirthDay))) ";
			}
		}else{
			if (toBirthDay != null){
				// With only an end day, birthdays from the start of the year through that month
				// and day are kept.
				sql += " and (month(birthday) < month(:toBirthDay) or (month(birthday) = month(:toBirthDay) and day(birthday) <= day(:toBirthDay))) ";
			}
		}	
		
		// Date parameters are bound only when non-null, matching the clauses added above.
		Query query = entityManager.createQuery(sql);
		if (fromBirthDay != null) query.setParameter("fromBirthDay", fromBirthDay);
		if (toBirthDay != null) query.setParameter("toBirthDay", toBirthDay);
		if (fromCreateDate != null) query.setParameter("fromCreateDate", fromCreateDate);
		if (toCreateDate != null) query.setParameter("toCreateDate", toCreateDate);
		
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", "9");
		query.setParameter("isLead", "1");
		
		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}
		if (customerCategoryId > 0) {
			query.setParameter("customerCategoryId", customerCategoryId);
			query.setParameter("keywordTreePath", "%," + customerCategoryId + ",%");
		}
		if (stateId > 0) {
			query.setParameter("stateId", stateId);
		}
		if (districtId > 0) {
			query.setParameter("districtId", districtId);
		}
		query.setParameter("strSearchWord", "%" + strSearchWord + "%");
		// A JPQL count returns a Long, and getSingleResult yields exactly one row here because
		// there is no grouping.
		return (Long) query.getSingleResult();
	}

	/**
	 * searchViewCustomer
	 */
	@Override
	public List searchViewCustomer(long accountId, String dispStatus, String strSearchWord, long customerCategoryId,
			Long stateId, Long districtId, Date fromBirthDay, Date toBirthDay, Date fromCreateDate, Date toCreateDate,
			String orderClause, int currentPage, int itemsPerPage) {
		// Selects nine columns rather than the entity, so each result row is an Object[] in this
		// order: code, full name, category name, birthday, phone, mobile, email, address and
		// status. Callers index into it by position.
		String sql = "select customerCode, customerFullName, categoryName, birthday, phone, mobile, email, address, dispStatus from ViewCustomer "
		+ " where (accountId =:accountId) and (dispStatus != :deleteStatus) and (isLead is null or isLead != :isLead) "
		+ " and ((customerCode LIKE :strSearchWord) "
		+ " or (customerFullName LIKE :strSearchWord) or (contactPhone LIKE :strSearchWord) "
		+ " or (phone LIKE :strSearchWord) or (mobile LIKE :strSearchWord) "
		+ " or (fax LIKE :strSearchWord) or (email LIKE :strSearchWord) "
		+ " or (website LIKE :strSearchWord) or (address LIKE :strSearchWord) "
		+ " or (description LIKE :strSearchWord))";

		if (!StringUtils.isNull(dispStatus)) {
			sql += " and (dispStatus = :dispStatus) ";
		}		
		if (customerCategoryId > 0) {
			sql += "and ((customerCategoryId =:customerCategoryId) or (concat(',',treePath,',') LIKE :keywordTreePath)) ";
		}
		if (stateId > 0) {
			sql += "and (stateId =:stateId) ";
		}
		if (districtId > 0) {
			sql += "and (districtId =:districtId) ";
		}
		if (fromCreateDate != null) {
			sql += "and (regDttm>=:fromCreateDate) ";
		}
		if (toCreateDate != null) {
			sql += "and (regDttm<=:toCreateDate) ";
		}		
		// Uses the same month-and-day birthday window as countCustomer, including the year-end
		// wrap, so counts and pages agree.
		if (fromBirthDay != null){
			if (toBirthDay != null){
				if (fromBirthDay.getMonth() < toBirthDay.getMonth() 
						|| (fromBirthDay.getMonth() == toBirthDay.getMonth() && fromBirthDay.getDate() <= toBirthDay.getDate())){
					sql += " and (month(birthday) > month(:fromBirthDay) or (month(birthday) = month(:fromBirthDay) and day(birthday) >= day(:fromBirthDay))) ";
					sql += " and (month(birthday) < month(:toBirthDay) or (month(birthday) = month(:toBirthDay) and day(birthday) <= day(:toBirthDay))) ";
				}else{
					sql += " and ((month(birthday) > month(:fromBirthDay) or (month(birthday) = month(:fromBirthDay) and day(birthday) >= day(:fromBirthDay))) ";
					sql += " or (month(birthday) < month(:toBirthDay) or (month(birthday) = month(:toBirthDay) and day(birthday) <= day(:toBirthDay)))) ";
				}
			}else{
				sql += " and (month(birthday) > month(:fromBirthDay) or (month(birthday) = month(:fromBirthDay) and day(birthday) >= day(:fromBirthDay))) ";
			}
		}else{
			if (toBirthDay != null){
				sql += " and (month(birthday) < month(:toBirthDay) or (month(birthday) = month(:toBirthDay) and day(birthday) <= day(:toBirthDay))) ";
			}
		}
		// The rule for orderClause is the same as in searchViewCustomerBalance: it is used
		// verbatim only if it matches ORDER_CLAUSE, and otherwise isDefault descending and then
		// full name are used.
		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += " order by isDefault desc, customerFullName";
		} else {
			sql += orderClause;
		}
		
		Query query = entityManager.createQuery(sql);
		if (fromBirthDay != null) query.setParameter("fromBirthDay", fromBirthDay);
		if (toBirthDay != null) query.setParameter("toBirthDay", toBirthDay);
		if (fromCreateDate != null) query.setParameter("fromCreateDate", fromCreateDate);
		if (toCreateDate != null) query.setParameter("toCreateDate", toCreateDate);
		
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", "9");
		query.setParameter("isLead", "1");
		
		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}
		
		if (customerCategoryId > 0) {
			query.setParameter("customerCategoryId", customerCategoryId);
			query.setParameter("keywordTreePath", "%," + customerCategoryId + ",%");
		}
		
		if (stateId > 0) {
			query.setParameter("stateId", stateId);
		}
		
		if (districtId > 0) {
			query.setParameter("districtId", districtId);
		}
		
		query.setParameter("strSearchWord", "%" + strSearchWord + "%");
		
		// Paging is zero-based: page 2 with 20 items skips 40 rows and returns up to 20. An
		// itemsPerPage of zero or less returns every matching row.
		if(itemsPerPage > 0){
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		
		return query.getResultList();
	}	
	
	/**
	 * searchViewCustomerByBirthDay
	 */
	@Override
	public List searchViewCustomerByBirthDay(long accountId, String dispStatus, String strSearchWord, long customerCategoryId,
			Long stateId, Long districtId, Date fromBirthDay, Date toBirthDay, Date fromCreateDate, Date toCreateDate,
			String orderClause, int currentPage, int itemsPerPage) {
		// Applies the same filters, birthday window and paging as the projected search above, but
		// returns whole ViewCustomer rows instead of column arrays.
		String sql = "from ViewCustomer"
		+ " where (accountId =:accountId) and (dispStatus != :deleteStatus) and (isLead is null or isLead != :isLead) "
		+ " and ((customerCode LIKE :strSearchWord) "
		+ " or (customerFullName LIKE :strSearchWord) or (contactPhone LIKE :strSearchWord) "
		+ " or (phone LIKE :strSearchWord) or (mobile LIKE :strSearchWord) "
		+ " or (fax LIKE :strSearchWord) or (email LIKE :strSearchWord) "
		+ " or (website LIKE :strSearchWord) or (address LIKE :strSearchWord) "
		+ " or (description LIKE :strSearchWord))";

		if (!StringUtils.isNull(dispStatus)) {
			sql += " and (dispStatus = :dispStatus) ";
		}		
		if (customerCategoryId > 0) {
			sql += "and ((customerCategoryId =:customerCategoryId) or (concat(',',treePath,',') LIKE :keywordTreePath)) ";
		}
		if (stateId > 0) {
			sql += "and (stateId =:stateId) ";
		}
		if (districtId > 0) {
			sql += "and (districtId =:districtId) ";
		}
		if (fromCreateDate != null) {
			sql += "and (regDttm>=:fromCreateDate) ";
		}
		if (toCreateDate != null) {
			sql += "and (regDttm<=:toCreateDate) ";
		}		
		// The birthday window again compares only month and day, with OR used when the range
		// crosses the new year.
		if (fromBirthDay != null){
			if (toBirthDay != null){
				if (fromBirthDay.getMonth() < toBirthDay.getMonth() 
						|| (fromBirthDay.getMonth() == toBirthDay.getMonth() && fromBirthDay.getDate() <= toBirthDay.getDate())){
					sql += " and (month(birthday) > month(:fromBirthDay) or (month(birthday) = month(:fromBirthDay) and day(birthday) >= day(:fromBirthDay))) ";
					sql += " and (month(birthday) < month(:toBirthDay) or (month(birthday) = month(:toBirthDay) and day(birthday) <= day(:toBirthDay))) ";
				}else{
					sql += " and ((month(birthday) > month(:fromBirthDay) or (month(birthday) = month(:fromBirthDay) and day(birthday) >= day(:fromBirthDay))) ";
					sql += " or (month(birthday) < month(:toBirthDay) or (month(birthday) = month(:toBirthDay) and day(birthday) <= day(:toBirthDay)))) ";
				}
			}else{
				sql += " and (month(birthday) > month(:fromBirthDay) or (month(birthday) = month(:fromBirthDay) and day(birthday) >= day(:fromBirthDay))) ";
			}
		}else{
			if (toBirthDay != null){
				sql += " and (month(birthday) < month(:toBirthDay) or (month(birthday) = month(:toBirthDay) and day(birthday) <= day(:toBirthDay))) ";
			}
		}
		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += " order by isDefault desc, customerFullName";
		} else {
			sql += orderClause;
		}
		
		Query query = entityManager.createQuery(sql);
		if (fromBirthDay != null) query.setParameter("fromBirthDay", fromBirthDay);
		if (toBirthDay != null) query.setParameter("toBirthDay", toBirthDay);
		if (fromCreateDate != null) query.setParameter("fromCreateDate", fromCreateDate);
		if (toCreateDate != null) query.setParameter("toCreateDate", toCreateDate);
		
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", "9");
		query.setParameter("isLead", "1");
		
		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}
		
		if (customerCategoryId > 0) {
			query.setParameter("customerCategoryId", customerCategoryId);
			query.setParameter("keywordTreePath", "%," + customerCategoryId + ",%");
		}
		
		if (stateId > 0) {
			query.setParameter("stateId", stateId);
		}
		
		if (districtId > 0) {
			query.setParameter("districtId", districtId);
		}
		
		query.setParameter("strSearchWord", "%" + strSearchWord + "%");
		
		// Page indexes start at zero, so the first row is currentPage × itemsPerPage.
		if(itemsPerPage > 0){
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		
		return query.getResultList();
	}	

	/**
	 * @param accountId
	 * @return
	 */
	@Override
	public ViewCustomerBalance getViewCustomerBalanceDefault(long accountId, long locationId) {
		// Finds the balance row flagged isDefault "1" for an account and location. It returns the
		// first match, or null when there is none.
		Map<Criteria, Object> parameters = new HashMap<Criteria, Object>();
		parameters.put(new Criteria("accountId", "="), accountId);
		parameters.put(new Criteria("locationId", "="), locationId);
		parameters.put(new Criteria("isDefault", "="), "1");
		List list = getAllObject(ViewCustomerBalance.class, parameters);
		if (list != null && list.size() > 0) {
			return (ViewCustomerBalance) list.get(0);
		}
		return null;
	}	
	/**
	 * summaryViewCustomerBalance
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List summaryViewCustomerBalance(long accountId, long locationId, long customerCategoryId, BigInteger customerId,
			String groupClause, String orderClause) {
		// Sums balance, loan amount, turnover and loyalty points over matching balance rows, next
		// to the customer and location columns. groupClause is appended as given when it is
		// non-empty and decides which rows each sum covers, so it needs its own leading space and
		// "group by" keyword.
		String sql = "select customerId, customerCode, customerFullName, contactPhone, phone, email, address, customerCategoryId, categoryName, "
				+ " accountId, accountNo, locationId, locationName, sum(balanceAmount), sum(loanAmount), sum(turnover), sum(loyaltyPoints) "
				+ " from ViewCustomerBalance "
				+ " where (accountId =:accountId) and (dispStatus !=:deleteStatus) and (isLead is null or isLead != :isLead) ";
		if (locationId > 0) {
			sql += " and (locationId =:locationId) ";
		}
		if (customerCategoryId > 0) {
			sql += "and ((customerCategoryId =:customerCategoryId) or (concat(',',treePath,',') LIKE :keywordTreePath)) ";
		}
		if (BigInteger.ZERO.compareTo(customerId) == -1) {
			sql += " and (customerId =:customerId) ";
		}
		
		if (!StringUtils.isNull(groupClause)) {
			sql+= groupClause;
		}
		
		// The default order here is full name only, without the isDefault key used by the other
		// balance search.
		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += " order by customerFullName";
		} else {
			sql += orderClause;
		}
			
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", "9");
		query.setParameter("isLead", "1");
		if (locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		if (customerCategoryId > 0) {
			query.setParameter("customerCategoryId", customerCategoryId);
			query.setParameter("keywordTreePath", "%," + customerCategoryId + ",%");
		}
		if (BigInteger.ZERO.compareTo(customerId) == -1) {
			query.setParameter("customerId", customerId);
		}
		// Rows are Object[] read by position, so the select list and these indexes must change
		// together. Rows whose customerId is null are skipped. The casts expect the loyalty-points
		// sum as Long and the other three sums as BigDecimal. An empty result gives an empty list,
		// never null.
		List list = query.getResultList();		
		List<ViewCustomerBalance> listBalances  = new ArrayList<ViewCustomerBalance>();
		if(list != null && !list.isEmpty()){
			int n = list.size();
			for(int i = 0 ; i < n ; i++){
				Object[] arr = (Object[])list.get(i);
				if(arr[0] != null){
					ViewCustomerBalance b = new ViewCustomerBalance();					
					b.setCustomerId((BigInteger)arr[0]);
					b.setCustomerCode((String)arr[1]);
					b.setCustomerFullName((String)arr[2]);
					b.setContactPhone((String)arr[3]);
					b.setPhone((String)arr[4]);
					b.setEmail((String)arr[5]);
					b.setAddress((String)arr[6]);
					b.setCustomerCategoryId((Long)arr[7]);
					b.setCategoryName((String)arr[8]);
					b.setAccountId((Long)arr[9]);
					b.setAccountNo((String)arr[10]);
					b.setLocationId((Long)arr[11]);
					b.setLocationName((String)arr[12]);
					b.setBalanceAmount((BigDecimal)arr[13]);
					b.setLoanAmount((BigDecimal)arr[14]);
					b.setTurnover((BigDecimal)arr[15]);
					b.setLoyaltyPoints((Long)arr[16]);
					listBalances.add(b);
				}
			}
			return listBalances;
		}
		return listBalances;
	}

	/**
	 * getCustomerAllByKeyword
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Customer> getCustomerAllByKeyword(Long accountId, String keyword, Long customerCategoryId) {
		// Leads are not excluded here. The keyword is matched in code, full name, contact phone
		// and email, and results are ordered by isDefault descending and then by category id.
		String sql ="from Customer where (accountId =:accountId) and (dispStatus!=:deleteStatus) ";
		if(!StringUtils.isNull(keyword)){
			sql += " and (customerCode LIKE :keyword or customerFullName LIKE :keyword  or contactPhone LIKE :keyword or email LIKE :keyword) ";
		}
		// customerCategoryId is unboxed, so it must not be null. The match is exact, with no
		// treePath expansion.
		if(customerCategoryId > 0){
            sql +=" and customerCategoryId=:customerCategoryId";
		}
		sql +=" order by isDefault desc, customerCategoryId asc";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", "9");
		if(!StringUtils.isNull(keyword)){
			query.setParameter("keyword", "%"+keyword+"%");
		}
		if(customerCategoryId > 0){
			query.setParameter("customerCategoryId", customerCategoryId);
		}
		return query.getResultList();
	}	
	/**
	 * getCustomerByKeyword
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Customer> getCustomerByKeyword(Long accountId, String keyword, Long customerCategoryId, String dispStatus) {
		String sql ="from Customer where (accountId =:accountId) and (isLead is null or isLead != :isLead) ";
		// The deleted status 9 is written into the query text instead of bound. With no status
		// given, every non-deleted row is kept. With a status given, rows must have exactly that
		// status, so passing "9" returns nothing.
		if(StringUtils.isNull(dispStatus)){
			sql += "and (dispStatus != ";
			sql += "9) ";
		}else{
			sql += "and (dispStatus = :dispStatus and dispStatus != ";
			sql += "9) ";
		}
		if(!StringUtils.isNull(keyword)){
			// The keyword is matched only against code and full name.
			sql += " and ((customerCode LIKE :keyword) or (customerFullName LIKE :keyword)) ";
		}
		if(customerCategoryId > 0){
			sql +=" and customerCategoryId=:customerCategoryId";
		}
		sql +=" order by isDefault desc, customerFullName asc ";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		if(!StringUtils.isNull(dispStatus)){
			query.setParameter("dispStatus", dispStatus);
		}
		query.setParameter("isLead", "1");
		if(!StringUtils.isNull(keyword)){
			query.setParameter("keyword", "%"+keyword+"%");
		}
		if(customerCategoryId > 0){
			query.setParameter("customerCategoryId", customerCategoryId);
		}
		return query.getResultList();
	}
	
	/**
	 * getCustomerByBO
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Customer> getCustomerByBO(Long accountId, String keyword, Long customerCategoryId, String dispStatus) {
		// Reads eight columns instead of the entity and builds detached Customer objects from
		// them, leaving every other field unset. The filters match getCustomerByKeyword, except
		// that leads are not excluded.
		String sql = "select customerId, customerCode, customerFullName, birthday, customerCategoryId, mobile, email, isDefault from Customer where (accountId =:accountId) ";
		if(StringUtils.isNull(dispStatus)){
			sql += "and (dispStatus != ";
			sql += "9) ";
		}else{
			sql += "and (dispStatus = :dispStatus and dispStatus != ";
			sql += "9) ";
		}
		if(!StringUtils.isNull(keyword)){
			sql += " and ((customerCode LIKE :keyword) or (customerFullName LIKE :keyword)) ";
		}
		if(customerCategoryId > 0){
			sql +=" and customerCategoryId=:customerCategoryId";
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		if(!StringUtils.isNull(dispStatus)){
			query.setParameter("dispStatus", dispStatus);
		}
		if(!StringUtils.isNull(keyword)){
			query.setParameter("keyword", "%"+keyword+"%");
		}
		if(customerCategoryId > 0){
			query.setParameter("customerCategoryId", customerCategoryId);
		}
		
		List list = query.getResultList();		
		Customer defaultCustomer = null;
		List<Customer> listCustomer = new ArrayList<Customer>();
		if(list != null && !list.isEmpty()){
			int n = list.size();
			
			for(int i = 0 ; i < n ; i++){
				Object[] arr = (Object[])list.get(i);
				if(arr[0] != null){
					Customer b = new Customer();					
					b.setCustomerId((BigInteger)arr[0]);
					b.setCustomerCode((String)arr[1]);
					b.setCustomerFullName((String)arr[2]);
					b.setBirthday((Date)arr[3]);
					b.setCustomerCategoryId((Long)arr[4]);
					b.setMobile((String)arr[5]);
					b.setEmail((String)arr[6]);
					b.setIsDefault((String)arr[7]);					
					// partnerName is filled with the full name passed through
					// StringUtils.removeVietNamese and lowercased, which gives the key used to
					// sort the list below.
					b.setPartnerName(StringUtils.removeVietNamese(b.getCustomerFullName()).toLowerCase());
					// A customer flagged isDefault "1" is held aside instead of listed. If several
					// are flagged, only the last one read is kept.
					if("1".equals(b.getIsDefault())){
						defaultCustomer = b;						
					}else{
						listCustomer.add(b);
					}
				}
			}
		}
		
		// Non-default customers are sorted by partnerName using String.compareTo, which orders by
		// character code of the normalized, lowercased names.
		Collections.sort(listCustomer, new Comparator<Customer>() {
	        @Override
	        public int compare(Customer c1, Customer c2) {
	            return c1.getPartnerName().compareTo(c2.getPartnerName());
	        }
	    });
		
		// The default customer, when found, is inserted at index 0, ahead of the sorted names.
		if(defaultCustomer != null){
			listCustomer.add(0, defaultCustomer);
		}
		
		return listCustomer;
	}	

	/**
	 * getListCustomerHasImage
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Customer> getListCustomerHasImage(Long accountId, Long locationId) {
		// Joining CustomerImage yields one row per image, so distinct reduces the result to one
		// Customer per customer that has at least one image. Any query exception is swallowed and
		// an empty list is returned.
		String sql = "select distinct c from Customer as c, CustomerImage as i where (c.customerId = i.customerId) "
				+ "and c.accountId = :accountId and c.dispStatus != :deleteStatus and (c.isLead is null or c.isLead != :isLead) ";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("isLead", "1");
		query.setParameter("deleteStatus", "9");
		List<Customer> list = new ArrayList<Customer>();
		try {
			list = (List<Customer>)query.getResultList();
		} catch (Exception e) {
		};
		return list;
	}

	/**
	 * getViewCustomerByUpdateDate
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	@Override
	public List getViewCustomerByUpdateDate(Long accountId, Date date) {
		// Returns customers created or updated at or after the date. There is no dispStatus
		// filter, so customers marked "9" are included; leads are excluded.
		String sql ="from ViewCustomer where accountId=:accountId and (isLead is null or isLead != :isLead) and (regDttm>=:updDate or updDttm>=:updDate )";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("isLead", "1");
		query.setParameter("updDate", date);
		return query.getResultList();
	}

	/**
	 * getAllCustomerByUpdateDate
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	@Override
	public List getAllCustomerByUpdateDate(Long accountId, Date date) {
		// A null date returns every customer of the account, including leads and customers marked
		// deleted.
		String sql ="from Customer where accountId=:accountId";
		if(date != null){
			sql += " and (regDttm>=:updDate or updDttm>=:updDate)";
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		if(date != null){
			query.setParameter("updDate", date);
		}
		return query.getResultList();
	}
	/**
	 * getCustomerContactByCustomerId
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CustomerContact> getCustomerContactByCustomerId(BigInteger customerId) {
		// Lists a customer's contact persons that are not status "9", ordered by id. A query
		// exception yields an empty list.
		String sql ="from CustomerContact where customerId=:customerId and dispStatus !=:deleteStatus order by customerContactId asc";
		Query query = entityManager.createQuery(sql);
		query.setParameter("customerId", customerId);
		query.setParameter("deleteStatus", "9");
		List<CustomerContact> list = new ArrayList<CustomerContact>();
		try {
			list = (List<CustomerContact>)query.getResultList();
		} catch (Exception e) {
		};
		return list;
	}	


	/**
	 * getCustomerByLoyaltyCategoryId
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Customer> getCustomerByLoyaltyCategoryId(Long accountId, Long loyaltyCategoryId) {
		// loyaltyCategoryId is unboxed, so it must not be null; a value of 0 lists all active
		// non-lead customers of the account by name.
		String sql ="from Customer where (accountId =:accountId) and dispStatus!=:deleteStatus and (isLead is null or isLead != :isLead) ";
		if(loyaltyCategoryId > 0){
			sql +=" and loyaltyCategoryId=:loyaltyCategoryId";
		}
		sql +=" order by customerFullName asc";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", "9");
		query.setParameter("isLead", "1");
		if(loyaltyCategoryId > 0){
			query.setParameter("loyaltyCategoryId", loyaltyCategoryId);
		}
		return query.getResultList();
	}

	/**
	 * getCustomerByLoyaltyCategoryIdandKeyword
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Customer> getCustomerByLoyaltyCategoryIdandKeyword(Long accountId, String keyword, Long loyaltyCategoryId) {
		// The keyword is matched against code, name, email, address, phone and mobile; a positive
		// loyaltyCategoryId narrows the rows to that loyalty category.
		String sql ="from Customer where (accountId =:accountId) and dispStatus!=:deleteStatus and (isLead is null or isLead != :isLead) ";

		if(loyaltyCategoryId > 0){
            sql +=" and loyaltyCategoryId=:loyaltyCategoryId";
		}
		if(!StringUtils.isNull(keyword)){
			sql +=" and ( (customerCode like :keyword) or (customerFullName like :keyword) or (email like :keyword) or (address like :keyword) or (phone like :keyword) or (mobile like :keyword) )";
		}
		sql +=" order by customerFullName asc";

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", "9");
		query.setParameter("isLead", "1");
		if(loyaltyCategoryId > 0){
			query.setParameter("loyaltyCategoryId", loyaltyCategoryId);
		}
		if(!StringUtils.isNull(keyword)){
			query.setParameter("keyword", "%"+keyword+"%");
		}
		return query.getResultList();
	}	
	
	/**
	 * getCustomerByCategory
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Customer> getCustomerByCategory(Long accountId, Long customerCategoryId) {
		// The category match is exact, so customers in subcategories are not returned.
		String sql ="from Customer where (accountId =:accountId) and dispStatus!=:deleteStatus and (isLead is null or isLead != :isLead)"
				+ " and customerCategoryId =:customerCategoryId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);	
		query.setParameter("customerCategoryId", customerCategoryId);	
		query.setParameter("isLead", "1");
		query.setParameter("deleteStatus", "9");
		return query.getResultList();
	}

	/**
	 * checkCustomerByCode
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Customer> checkCustomerByCode(Long accountId, BigInteger customerId, String customerCode) {
		// Returns other active, non-lead customers that use the same code. A positive customerId
		// excludes that customer, so an existing record does not clash with itself; for example,
		// checking customer 42 with code C001 returns only other C001 holders. An empty list means
		// the code is free.
		String sql = "from Customer where (accountId =:accountId) and dispStatus!=:deleteStatus and (isLead is null or isLead != :isLead)"
				+ " and customerCode =:customerCode";
		if(customerId != null && BigInteger.ZERO.compareTo(customerId) == -1){
			sql += " and customerId != :customerId";
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);	
		query.setParameter("customerCode", customerCode);
		if(customerId != null && BigInteger.ZERO.compareTo(customerId) == -1){
			query.setParameter("customerId", customerId);
		}
		query.setParameter("isLead", "1");
		query.setParameter("deleteStatus", "9");
		return query.getResultList();
	}

	// Works like checkCustomerByCode, but the phone is compared by exact equality against both the
	// mobile and phone columns.
	@SuppressWarnings("unchecked")
	@Override
	public List<Customer> checkCustomerByPhone(Long accountId, BigInteger customerId, String customerPhone){
		String sql = "from Customer where (accountId =:accountId) and dispStatus!=:deleteStatus and (isLead is null or isLead != :isLead) "
				+ " and (mobile=:customerPhone or phone=:customerPhone)";
		if(customerId != null && BigInteger.ZERO.compareTo(customerId) == -1){
			sql += " and customerId != :customerId";
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);	
		query.setParameter("customerPhone", customerPhone);
		if(customerId != null && BigInteger.ZERO.compareTo(customerId) == -1){
			query.setParameter("customerId", customerId);
		}
		query.setParameter("isLead", "1");
		query.setParameter("deleteStatus", "9");
		return query.getResultList();
	}
	
	/**
	 * getCustomerByPhone
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Customer getCustomerByPhone(Long accountId, Long locationId, String customerPhone) {
		// Returns the first active, non-lead customer whose mobile or phone equals the value, or
		// null. There is no order by, so when several match, which one comes first is not
		// specified.
		String sql = "from Customer where (accountId =:accountId) and dispStatus!=:deleteStatus and (isLead is null or isLead != :isLead) "
				+ " and (mobile=:customerPhone or phone=:customerPhone)";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);	
		query.setParameter("customerPhone", customerPhone);		
		query.setParameter("isLead", "1");
		query.setParameter("deleteStatus", "9");
		List<Customer> list = new ArrayList<Customer>();
		try {
			list = (List<Customer>)query.getResultList();
		} catch (Exception e) {
		};
		if(list != null && list.size() >0)
			return list.get(0);
		return null;
	}

	// Matches the email exactly and returns the first hit or null. As with the phone lookup, the
	// order among several matches is not specified.
	@SuppressWarnings("unchecked")
	@Override
	public Customer getCustomerByEmail(Long accountId, Long locationId, String customerEmail) {
		String sql = "from Customer where (accountId =:accountId) and dispStatus!=:deleteStatus and (isLead is null or isLead != :isLead) "
				+ " and (email=:email)";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);	
		query.setParameter("email", customerEmail);		
		query.setParameter("isLead", "1");
		query.setParameter("deleteStatus", "9");
		List<Customer> list = new ArrayList<Customer>();
		try {
			list = (List<Customer>)query.getResultList();
		} catch (Exception e) {
		};
		if(list != null && list.size() >0)
			return list.get(0);
		return null;
	}
		
	/**
	 * getDefaultCustomer
	 */
	@Override
	public Customer getDefaultCustomer(Long accountId, Long locationId) {
		// Returns the account's first active, non-lead customer flagged isDefault "1", or null
		// when none is flagged.
		String sql = "from Customer where (accountId =:accountId) and dispStatus!=:deleteStatus and (isLead is null or isLead != :isLead) and (isDefault=:isDefault)";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);	
		query.setParameter("isDefault", "1");		
		query.setParameter("isLead", "1");
		query.setParameter("deleteStatus", "9");
		List<Customer> list = new ArrayList<Customer>();
		try {
			list = (List<Customer>)query.getResultList();
		} catch (Exception e) {
		};
		if(list != null && list.size() >0)
			return list.get(0);
		return null;
	}

	
	/**
	 * getCustomerById
	 */
	@Override
	public Customer getCustomerById(Long accountId, Long locationId, BigInteger customerId) {
		// Fetches by id within the account, excluding deleted rows but not leads; it returns null
		// when the customer belongs to another account.
		String sql = "from Customer where (accountId =:accountId) and dispStatus!=:deleteStatus and (customerId=:customerId)";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);	
		query.setParameter("customerId", customerId);		
		query.setParameter("deleteStatus", "9");
		List<Customer> list = new ArrayList<Customer>();
		try {
			list = (List<Customer>)query.getResultList();
		} catch (Exception e) {
		};
		if(list != null && list.size() >0)
			return list.get(0);
		return null;
	}
	
	/**
	 * saveCustomerContact: merge an existing contact, persist a new one
	 */
	@Override
	public CustomerContact saveCustomerContact(CustomerContact customerContact) {
		
		// Long.equals(0L) treats an id of 0 as new. Such an id is reset to null before persist, so
		// 0 is not written as a key. The caller receives whatever the helper returns, cast to
		// CustomerContact.
		if (customerContact.getCustomerContactId() != null && !customerContact.getCustomerContactId().equals(0L)) {
			return (CustomerContact) merge(customerContact);
		} else {
			customerContact.setCustomerContactId(null);
			return (CustomerContact) persist(customerContact);	
		}
	}

	/**
	 * @param accountId
	 * @param customerContactId
	 * @return
	 */
	@Override
	public CustomerContact getCustomerContact(Long accountId, Long locationId, Long customerContactId) {
		// The subquery ties the contact to a customer of the given account, so an id belonging to
		// another account yields null.
		String sql = "from CustomerContact where customerContactId=:customerContactId"
				+ " and customerId in (select customerId from Customer where accountId=:accountId)";
		Query query = entityManager.createQuery(sql);
		query.setParameter("customerContactId", customerContactId);		
		query.setParameter("accountId", accountId);
		List<CustomerContact> list = new ArrayList<CustomerContact>();
		try {
			list = (List<CustomerContact>)query.getResultList();
		} catch (Exception e) {
		};
		if(list != null && list.size() >0)
			return list.get(0);
		return null;
	}

	/**
	 * @param accountId
	 * @param customerContactId
	 * @return
	 */
	@Override
	public long deleteCustomerContact(Long accountId, Long locationId, Long customerContactId) {
		// Soft delete. The contact is found through the account-checked lookup, marked status "7"
		// and merged. It returns the contact id, or 0 when nothing was found.
		CustomerContact customerContact = getCustomerContact(accountId, locationId, customerContactId);
		if(customerContact != null){
			customerContact.setDispStatus("7");
			merge(customerContact);
			return customerContact.getCustomerContactId();
		}
		return 0;
	}
	
	/**
	 * getAllCustomerNotInContact
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ViewCustomer> getAllCustomerNotInContact(Long accountId, String keyword, Long customerCategoryId, Long contactListId) {
		// Returns active customers (status "1") that are not yet in the contact list as
		// customer-level entries, meaning Contact rows whose customerContactId is null. The
		// correlated subquery checks each customer against that list.
		String sql ="from ViewCustomer as cus where (accountId =:accountId) and (dispStatus =:dispStatus) and cus.customerId not in "
				+ "(select c.customerId from Contact as c where cus.customerId = c.customerId and customerContactId is null and  contactListId =:contactListId)";
		if(customerCategoryId > 0){
			sql += "and ((customerCategoryId =:customerCategoryId) or (concat(',',treePath,',') LIKE :keywordTreePath)) ";
		}
		if(!StringUtils.isNull(keyword)){
			sql +=" and ( (customerCode like :keyword) or (customerFullName like :keyword) or (email like :keyword) or (address like :keyword) or (phone like :keyword) or (mobile like :keyword) )";
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);	
		query.setParameter("dispStatus", "1");
		query.setParameter("contactListId", contactListId);		
		
		if(customerCategoryId > 0){
			query.setParameter("customerCategoryId", customerCategoryId);
			query.setParameter("keywordTreePath", "%,"+customerCategoryId+",%");
		}
		if(!StringUtils.isNull(keyword)){
			query.setParameter("keyword", "%"+keyword+"%");
		}
		return query.getResultList();
	}
	
	/**
	 * getAllCustomerContactNotInContact
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ViewCustomerContact> getAllCustomerContactNotInContact(Long accountId, String keyword, Long contactListId, Long customerCategoryId) {
		// Returns active contact persons not yet in the given contact list. The account filter is
		// optional: a null accountId spans every account.
		String sql ="from ViewCustomerContact as cus where  (dispStatus =:dispStatus) and cus.customerContactId not in "
				+ "(select c.customerContactId from Contact as c where cus.customerContactId = c.customerContactId and contactListId =:contactListId)";
		if(!StringUtils.isNull(keyword)){
			sql +=" and  ( (customerCode like :keyword) or (customerFullName like :keyword) or (contactName like :keyword) or (contactPhone like :keyword) or (email like :keyword) )";
		}
		if(customerCategoryId > 0){
			sql += "and ((customerCategoryId =:customerCategoryId) or (concat(',',treePath,',') LIKE :keywordTreePath)) ";
		}
		if(accountId != null){
			sql += " AND (accountId = :accountId) ";
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", "1");
		query.setParameter("contactListId", contactListId);
		if(accountId != null){
			query.setParameter("accountId", accountId);
		}
		if(customerCategoryId > 0){
			query.setParameter("customerCategoryId", customerCategoryId);
			query.setParameter("keywordTreePath", "%,"+customerCategoryId+",%");
		}
		if(!StringUtils.isNull(keyword)){
			query.setParameter("keyword", "%"+keyword+"%");
		}
		return query.getResultList();
	}

	/**
	 * getAllCustomerNotInContactEzLight
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ViewCustomer> getAllCustomerNotInContactEzLight(Long accountId, String keyword, Long customerCategoryId, Long contactListId, Long industryId, Date fromDate, Date toDate) {
		// Unlike getAllCustomerNotInContact, this has no status filter. industryId is unboxed, so
		// it must not be null. The date range is inclusive at the start and exclusive at the end,
		// so 1 Mar to 1 Apr covers all of March.
		String sql ="from ViewCustomer as cus where (accountId =:accountId)  and cus.customerId not in "
				+ "(select c.customerId from Contact as c where cus.customerId = c.customerId and customerContactId is null and contactListId =:contactListId)";		
		if(customerCategoryId > 0){
			sql += "and ((customerCategoryId =:customerCategoryId) or (concat(',',treePath,',') LIKE :keywordTreePath)) ";
		}
		if(!StringUtils.isNull(keyword)){
			sql +=" and ( (customerCode like :keyword) or (customerFullName like :keyword) or (email like :keyword) or (address like :keyword) or (phone like :keyword) or (mobile like :keyword) )";
		}
		if(industryId > 0){
			sql +=" and (industryId = :industryId) ";
		}
		if(fromDate != null){
			sql +=" and regDttm >=:fromDate";
		}
		if(toDate != null){
			sql +=" and regDttm <:toDate";
		}
		
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);			
		query.setParameter("contactListId", contactListId);		
		
		if(customerCategoryId > 0){
			query.setParameter("customerCategoryId", customerCategoryId);
			query.setParameter("keywordTreePath", "%,"+customerCategoryId+",%");
		}

		if(industryId > 0){
			query.setParameter("industryId", industryId);
		}
		
		if(!StringUtils.isNull(keyword)){
			query.setParameter("keyword", "%"+keyword+"%");
		}
		
		if(fromDate != null){
			query.setParameter("fromDate", fromDate);
		}

		if(toDate != null){
			query.setParameter("toDate", toDate);
		}
		
		return query.getResultList();
	}	

	@SuppressWarnings("unchecked")
	@Override
	public List<ViewCustomerContact> getAllCustomerContactNotInContactEzLight(Long accountId, String keyword, Long contactListId, 
			Long customerCategoryId, Long industryId, Date fromDate, Date toDate) {
		// Works on contact persons with the same rules. The date range applies to customerRegDttm,
		// the registration time of the owning customer, and accountId is optional.
		String sql ="from ViewCustomerContact as cus where cus.customerContactId not in "
				+ "(select c.customerContactId from Contact as c where cus.customerContactId = c.customerContactId and contactListId =:contactListId)";
		if(!StringUtils.isNull(keyword)){
			sql +=" and  ( (customerCode like :keyword) or (customerFullName like :keyword) or (contactName like :keyword) or (contactPhone like :keyword) or (email like :keyword) )";
		}
		if(customerCategoryId > 0){
			sql += "and ((customerCategoryId =:customerCategoryId) or (concat(',',treePath,',') LIKE :keywordTreePath)) ";
		}
		if(accountId != null){
			sql += " AND (accountId = :accountId) ";
		}
		
		if(industryId > 0){
			sql +=" and (industryId = :industryId) ";
		}
		if(fromDate != null){
			sql +=" and customerRegDttm >=:fromDate";
		}
		if(toDate != null){
			sql +=" and customerRegDttm <:toDate";
		}
		
		Query query = entityManager.createQuery(sql);		
		query.setParameter("contactListId", contactListId);
		if(accountId != null){
			query.setParameter("accountId", accountId);
		}
		
		if(customerCategoryId > 0){
			query.setParameter("customerCategoryId", customerCategoryId);
			query.setParameter("keywordTreePath", "%,"+customerCategoryId+",%");
		}
		if(!StringUtils.isNull(keyword)){
			query.setParameter("keyword", "%"+keyword+"%");
		}
		
		if(industryId > 0){
			query.setParameter("industryId", industryId);
		}
		if(!StringUtils.isNull(keyword)){
			query.setParameter("keyword", "%"+keyword+"%");
		}
		if(fromDate != null){
			query.setParameter("fromDate", fromDate);
		}
		if(toDate != null){
			query.setParameter("toDate", toDate);
		}
		return query.getResultList();
	}
	/**
	 * insertCustomerContact
	 */
	@Override
	public CustomerContact insertCustomerContact(CustomerContact bean) {		
		// Persists the contact as given and returns the same instance.
		persist(bean);
		return bean;
	}

	/**
	 * updateCustomerContact
	 */
	@Override
	public long updateCustomerContact(Long customerContactId, CustomerContact bean) {
		// Overwrites the contact's fields and can move it to another customer through customerId.
		// dispStatus is forced to "1", so saving a contact marked "7" reactivates it. No exception
		// is caught here, so failures propagate to the caller.
		String sql = "update CustomerContact set "
				+ "contactName=:contactName, "
				+ "contactPhone=:contactPhone, "
				+ "phone=:phone, "
				+ "phoneExt1 =:phoneExt1, "
				+ "email=:email, "
				+ "emailExt1=:emailExt1, "
				+ "mobile=:mobile, "
				+ "mobileExt1=:mobileExt1, "
				+ "title=:title, "
				+ "yahoo=:yahoo, "
				+ "skype=:skype, "
				+ "description=:description, "
				+ "dispStatus=:dispStatus, "
				+ "customerId =:customerId "
				+ "where customerContactId=:customerContactId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("contactName", bean.getContactName());
		query.setParameter("contactPhone", bean.getContactPhone());
		query.setParameter("phone", bean.getPhone());
		query.setParameter("phoneExt1", bean.getPhoneExt1());
		query.setParameter("email", bean.getEmail());
		query.setParameter("emailExt1", bean.getEmailExt1());
		query.setParameter("mobile", bean.getMobile());
		query.setParameter("mobileExt1", bean.getMobileExt1());
		query.setParameter("title", bean.getTitle());
		query.setParameter("yahoo", bean.getYahoo());
		query.setParameter("skype", bean.getSkype());
		query.setParameter("description", bean.getDescription());
		query.setParameter("dispStatus", "1");
		query.setParameter("customerId", bean.getCustomerId());
		query.setParameter("customerContactId", customerContactId);			
		query.executeUpdate();
		entityManager.flush();
		// The returned id comes from the bean, not from the customerContactId argument used in the
		// where clause.
		return bean.getCustomerContactId();
	}
	
	/**
	 * getCustomerContactById
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CustomerContact> getCustomerContactById(Long customerContactId) {		
		String sql ="from CustomerContact where customerContactId=:customerContactId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("customerContactId", customerContactId);
		List<CustomerContact> list = new ArrayList<CustomerContact>();
		try {
			list = (List<CustomerContact>)query.getResultList();
		} catch (Exception e) {
		};
		return list;
	}
	
	/**
	 * deleteCustomerContact
	 */
	@Override
	public long deleteCustomerContact(Long customerContactId) {
		try{
			// Hard delete of one contact person; it returns 0 on success and -1 on any exception.
			String sql = "delete from CustomerContact where customerContactId = :customerContactId";
			
			Query query = entityManager.createQuery(sql);
			query.setParameter("customerContactId", customerContactId);
			query.executeUpdate();
			entityManager.flush();
			return 0;
		}catch(Exception e){
			return -1;
		}
	}
	
	/**
	 * searchViewCustomer
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List searchViewCustomer(long accountId, String dispStatus, String strSearchWord, long customerCategoryId,
			String orderClause, int currentPage, int itemsPerPage) {
		// Returns whole ViewCustomer rows for an account, excluding deleted customers and leads.
		// The search word is always applied as %word%, and the default order is full name.
		String sql = "from ViewCustomer "
		+ " where (accountId =:accountId) and (dispStatus != :deleteStatus) and (isLead is null or isLead != :isLead) "
		+ " and ((customerCode LIKE :strSearchWord) "
		+ " or (customerFullName LIKE :strSearchWord) or (contactPhone LIKE :strSearchWord) "
		+ " or (phone LIKE :strSearchWord) or (mobile LIKE :strSearchWord) "
		+ " or (fax LIKE :strSearchWord) or (email LIKE :strSearchWord) "
		+ " or (website LIKE :strSearchWord) or (address LIKE :strSearchWord) "
		+ " or (description LIKE :strSearchWord))";
		if (!StringUtils.isNull(dispStatus)) {
			sql += " and (dispStatus = :dispStatus) ";
		}		
		if (customerCategoryId > 0) {
			sql += "and ((customerCategoryId =:customerCategoryId) or (concat(',',treePath,',') LIKE :keywordTreePath)) ";
		}

		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += "order by customerFullName";
		} else {
			sql += orderClause;
		}
			
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", "9");
		query.setParameter("isLead", "1");
		
		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}
		
		if (customerCategoryId > 0) {
			query.setParameter("customerCategoryId", customerCategoryId);
			query.setParameter("keywordTreePath", "%," + customerCategoryId + ",%");
		}
		
		query.setParameter("strSearchWord", "%" + strSearchWord + "%");
		
		if(itemsPerPage > 0){
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		
		return query.getResultList();
	}	

	/**
	 * searchViewCustomerByBO
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List searchViewCustomerByBO(long accountId, String dispStatus, String strSearchWord, long customerCategoryId,
			String orderClause, int currentPage, int itemsPerPage) {
		// Works like the seven-argument searchViewCustomer, but leads are not excluded.
		String sql = "from ViewCustomer "
		+ " where (accountId =:accountId) and (dispStatus != :deleteStatus) "
		+ " and ((customerCode LIKE :strSearchWord) "
		+ " or (customerFullName LIKE :strSearchWord) or (contactPhone LIKE :strSearchWord) "
		+ " or (phone LIKE :strSearchWord) or (mobile LIKE :strSearchWord) "
		+ " or (fax LIKE :strSearchWord) or (email LIKE :strSearchWord) "
		+ " or (website LIKE :strSearchWord) or (address LIKE :strSearchWord) "
		+ " or (description LIKE :strSearchWord))";
		
		if (!StringUtils.isNull(dispStatus)) {
			sql += " and (dispStatus = :dispStatus) ";
		}		
		if (customerCategoryId > 0) {
			sql += "and ((customerCategoryId =:customerCategoryId) or (concat(',',treePath,',') LIKE :keywordTreePath)) ";
		}

		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += "order by customerFullName";
		} else {
			sql += orderClause;
		}
			
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", "9");
		
		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}
		
		if (customerCategoryId > 0) {
			query.setParameter("customerCategoryId", customerCategoryId);
			query.setParameter("keywordTreePath", "%," + customerCategoryId + ",%");
		}
		
		query.setParameter("strSearchWord", "%" + strSearchWord + "%");
		
		if(itemsPerPage > 0){
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		
		return query.getResultList();
	}	
	
	@SuppressWarnings("unchecked")
	@Override
	public List getAllCustomer(long accountId) {
		// Returns every active, non-lead customer of the account, with no ordering.
		String sql = "from Customer "
		+ " where (accountId =:accountId) and (dispStatus != :deleteStatus) and (isLead is null or isLead != :isLead) ";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", "9");
		query.setParameter("isLead", "1");
		return query.getResultList();
	}

	@Override
	public ViewCustomer getViewCustomer(Long accountId, Long locationId, BigInteger customerId) {
		// Returns the first ViewCustomer row for the account and id, or null. It has no status or
		// lead filter.
		Map<Criteria, Object> parameters = new HashMap<Criteria, Object>();
		parameters.put(new Criteria("accountId", "="), accountId);
		parameters.put(new Criteria("customerId", "="), customerId);		
		List list = getAllObject(ViewCustomer.class, parameters);
		if (list != null && list.size() > 0) {
			return (ViewCustomer) list.get(0);
		}
		return null;
	}

	@Override
	public long updateContactByCustomerContactId(Long customerContactId, CustomerContact bean) {
		try {
			// Copies name, email and phone onto every Contact entry created from this contact
			// person, across all contact lists. It returns 0, or -1 on any exception.
			String sql = "update Contact set contactName =:contactName ,email =:email, contactPhone =:contactPhone where customerContactId =:customerContactId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("contactName", bean.getContactName());
			query.setParameter("email", bean.getEmail());
			query.setParameter("contactPhone", bean.getContactPhone());
			query.setParameter("customerContactId", customerContactId);
			query.executeUpdate();
			entityManager.flush();
			return 0;
		} catch (Exception e) {
			return -1;
		}		
	}

	@Override
	public long updateContactByCustomerId(BigInteger customerId, Contact bean) {
		try {
			// Updates only the customer-level Contact entries of the customer, those whose
			// customerContactId is null; entries created from its contact persons are left alone.
			String sql = "update Contact set contactName =:contactName ,email =:email, contactPhone =:contactPhone where customerId =:customerId and ( customerContactId is null )";
			Query query = entityManager.createQuery(sql);
			query.setParameter("contactName", bean.getContactName());
			query.setParameter("email", bean.getEmail());
			query.setParameter("contactPhone", bean.getContactPhone());
			query.setParameter("customerId", customerId);
			query.executeUpdate();
			entityManager.flush();
			return 0;
		} catch (Exception e) {
			return -1;
		}		
	}

	@Override
	public void updateCustomerStatus(BigInteger customerId, String dispStatus, Long locationId) {
		try {
			// Sets the customer's status and update time, then sets the given location's
			// dispStatus to "1" whatever status was passed for the customer. Failures are rethrown
			// as RuntimeException; EJB treats this as a system exception and rolls the transaction
			// back.
			String sql = "update Customer set dispStatus=:dispStatus, updDttm =:updDttm where customerId =:customerId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("dispStatus", dispStatus);
			query.setParameter("updDttm", new Date());
			query.setParameter("customerId", customerId);
			query.executeUpdate();
			
			sql = "update Location set dispStatus = :dispStatus where locationId =:locationId";
			query = entityManager.createQuery(sql);
			query.setParameter("dispStatus", "1");
			query.setParameter("locationId", locationId);
			query.executeUpdate();
			
			entityManager.flush();
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	@Override
	public void updateCustomerStatus(List<BigInteger> lstCustomerId, String dispStatus) {
		try {
			// Issues one update per id, all with the same timestamp logic. An empty list only
			// flushes; a null list throws inside the try and comes out wrapped in
			// RuntimeException.
			for(BigInteger customerId : lstCustomerId){
				String sql = "update Customer set dispStatus=:dispStatus, updDttm =:updDttm where customerId =:customerId";
				Query query = entityManager.createQuery(sql);
				query.setParameter("dispStatus", dispStatus);
				query.setParameter("updDttm", new Date());
				query.setParameter("customerId", customerId);
				query.executeUpdate();
			}
			
			entityManager.flush();
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	@Override
	public List searchCustomer(long accountId, String dispStatus, String strSearchWord, long customerCategoryId,
		String orderClause, int pageNumber, int pageSize) {
		// Searches Customer entities rather than the view. The search word is optional, the
		// category match is exact with no treePath expansion, and leads and deleted customers are
		// excluded.
		String sql = "from Customer "
		+ " where (accountId =:accountId) and (dispStatus != :deleteStatus) and (isLead is null or isLead != :isLead) ";
		if(!StringUtils.isNull(strSearchWord)){
			sql += " and ((customerCode LIKE :strSearchWord) "
			+ " or (customerFullName LIKE :strSearchWord) or (contactPhone LIKE :strSearchWord) "
			+ " or (phone LIKE :strSearchWord) or (mobile LIKE :strSearchWord) "
			+ " or (fax LIKE :strSearchWord) or (email LIKE :strSearchWord) "
			+ " or (website LIKE :strSearchWord) or (address LIKE :strSearchWord) "
			+ " or (description LIKE :strSearchWord))";
		}
		if (!StringUtils.isNull(dispStatus)) {
			sql += " and (dispStatus = :dispStatus) ";
		}
		if (customerCategoryId > 0) {
			sql += "and (customerCategoryId =:customerCategoryId) ";
		}
		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += "order by customerFullName";
		} else {
			sql += orderClause;
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", "9");
		query.setParameter("isLead", "1");
		
		if(!StringUtils.isNull(strSearchWord)){			
			query.setParameter("strSearchWord", "%" + strSearchWord + "%");
		}
		
		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}
		
		if (customerCategoryId > 0) {
			query.setParameter("customerCategoryId", customerCategoryId);
		}
		
		// Page numbers start at zero, and a pageSize of zero or less returns every row.
		if(pageSize > 0){
			query.setMaxResults(pageSize);
			query.setFirstResult(pageNumber * pageSize);
		}
		
		return query.getResultList();
	}

	@Override
	public Long unSubcriberEmai(Long contactId, BigInteger customerId, String email) {
		try {
			// Looks up the contact first to learn which contact list its counter belongs to.
			String sql = "from Contact where contactId = :contactId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("contactId", contactId);
			List<Contact> lstContact = query.getResultList();
			
			if(lstContact != null && lstContact.size() >0){
				Contact contact = lstContact.get(0);
				// The contact is marked "7" only when its email matches and it is not already "7",
				// and a null status counts as not "7". Because the counter decrement depends on
				// executeUpdate reporting a changed row, repeating the call lowers totalContact
				// only once.
				sql = "update Contact set dispStatus =:dispStatus where contactId = :contactId and email =:email"
						+ " and (dispStatus is null or dispStatus != :dispStatus)";
				query = entityManager.createQuery(sql);
				query.setParameter("contactId", contactId);
				query.setParameter("email", email);
				query.setParameter("dispStatus", "7");
				if (query.executeUpdate() > 0) {
					sql = "update ContactList set totalContact = totalContact - 1 where contactListId = :contactListId";
					query = entityManager.createQuery(sql);
					query.setParameter("contactListId", contact.getContactListId());
					query.executeUpdate();
				}
			}
			
			// For a positive customerId, newsletterOption is set to "0" only if the customer's
			// email equals the given one.
			if(BigInteger.ZERO.compareTo(customerId) == -1){
				sql = "update Customer set newsletterOption =:newsletterOption where customerId = :customerId and email =:email";
				query = entityManager.createQuery(sql);
				query.setParameter("customerId", customerId);
				query.setParameter("email", email);
				query.setParameter("newsletterOption", "0");
				query.executeUpdate();	
			}
			
			// Returns 1 once the steps finish, even if no row matched, and 0 when any step throws.
			return 1L;
		} catch (Exception e) {
			return 0L;
		}				
	}
}
