/*
 * Lists reset requests together with the name of their location, using one native SQL query over
 * tbl_reset_datas left-joined to tbl_locations. Filters for keyword, registration dates and status
 * or validity are appended to the text, then bound again under the same tests so each placeholder
 * present gets a value. Every raw row is copied column by column into a ResetData and a minimal
 * Location, and the two are paired as a ResetDataLocation.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.authenticate.ejb.entity.Location;
import ez.store.maintenance.ejb.entity.ResetData;
import ez.store.maintenance.ejb.entity.ResetDataLocation;
import ez.store.maintenance.ejb.session.manager.IResetDataManager;
import ez.utils.string.StringUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(IResetDataManager.class)
public class ResetDataManagerBean extends BaseMaintenanceManagerBean implements IResetDataManager{

	@Override
	@SuppressWarnings("unchecked")
	public List<ResetDataLocation> searchResetDataWithLocation(String keyword, Date fromDate, Date toDate,
			String dispStatus, Date validTo, String orderClause) {
		// The select order fixes the array indexes 0 to 18 read below, so adding or moving a
		// column means shifting every index. "WHERE 1" lets every optional filter begin with AND.
		String sql = "SELECT r.reset_data_id, r.user_id, r.user_name, r.user_full_name, "
				+ "r.email, r.request_code, r.reset_code, r.disp_status, r.type, r.valid_to , "
				+ "r.location_id, r.account_id ,r.account_no, r.reg_user, r.reg_dttm, r.submit_at, "
				+ "r.upd_user, r.upd_dttm, l.location_name " 
				+ "FROM tbl_reset_datas r "
				+ "LEFT JOIN tbl_locations l ON r.location_id = l.location_id WHERE 1";
				
		if (!StringUtils.isNull(keyword)) {
			// The keyword matches anywhere in the location's name or account number; it is wrapped
			// in % on both sides when bound below.
			sql += " AND (l.location_name LIKE :keyword OR l.account_no LIKE :keyword)";
		}
		// The date range applies only when both dates are given and fromDate is strictly earlier;
		// equal or reversed dates drop the filter entirely.
		if (fromDate != null && toDate != null && fromDate.before(toDate)) {
			sql += " AND (r.reg_dttm >=:fromDate)";
			sql += " AND (r.reg_dttm <=:toDate)";
		}
		if (!StringUtils.isNull(dispStatus)) {
			// "9" is a filter, not a stored value: rows past valid_to whose status is not "7". Any
			// other status is matched exactly, and unless it is "7" the row must also still be
			// valid. For example, "1" gives disp_status = '1' AND valid_to >= now, while "7" has
			// no time bound.
			if ("9".equals(dispStatus))
			{
				sql += " AND r.disp_status != '7'";
				sql += " AND r.valid_to <:validTo";
			} else {
				sql += " AND (r.disp_status = :dispStatus)";
				if (!"7".equals(dispStatus))
				{
					sql += " AND r.valid_to >=:validTo";
				}
			}
		}
		if (StringUtils.isNull(orderClause) || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += " ORDER BY r.reg_dttm desc";
		} else {
			sql += " " + orderClause;
		}

		Query query = entityManager.createNativeQuery(sql);
		if (fromDate != null && toDate != null && fromDate.before(toDate)) {
			query.setParameter("fromDate", fromDate);
			query.setParameter("toDate", toDate);
		}
		if (!StringUtils.isNull(dispStatus)) {
			// The current time is read once here, after the SQL text is built, and the same value
			// is used for validTo.
			Date validDate = new Date();
			if ("9".equals(dispStatus))
			{
				query.setParameter("validTo", validDate);
			} else {
				query.setParameter("dispStatus", dispStatus);
				if (!"7".equals(dispStatus))
				{
					query.setParameter("validTo", validDate);
				}
			}
		}
		if (!StringUtils.isNull(keyword)) {
			query.setParameter("keyword", "%" + keyword + "%");
		}
		
		List<ResetDataLocation> resetData_location = new ArrayList<ResetDataLocation>();
		// The native query yields one Object[] per row. The id columns are cast to BigInteger, and
		// longValueExact throws ArithmeticException for a value outside the long range.
		List<Object[]> results = query.getResultList();
		if (!results.isEmpty()) {
			for(Object o: results){
				Object[] listObject = (Object[]) o;
				
				ResetData r = new ResetData();
				r.setResetDataId(((BigInteger) listObject[0]).longValueExact());
				r.setUserId(((BigInteger) listObject[1]).longValueExact());
				r.setUserName((String) listObject[2]);
				r.setUserFullName((String) listObject[3]);
				r.setEmail((String) listObject[4]);
				r.setRequestCode((String) listObject[5]);
				r.setResetCode((String) listObject[6]);
				r.setDispStatus((String) listObject[7]);
				r.setType((String) listObject[8]);
				r.setValidTo((Date)listObject[9]);
				r.setLocationId(((BigInteger)listObject[10]).longValueExact());
				r.setAccountId(((BigInteger)listObject[11]).longValueExact());
				r.setAccountNo((String)listObject[12]);
				r.setRegUser((String) listObject[13]);
				r.setRegDttm((Date)listObject[14]);
				r.setSubmitAt((String) listObject[15]);
				r.setUpdUser((String) listObject[16]);
				r.setUpdDttm((Date)listObject[17]);
				
				Location l = new Location();
				// The Location gets only its id and name from the same row; its other fields keep
				// their defaults.
				l.setLocationId(((BigInteger)listObject[10]).longValueExact());
				l.setLocationName((String)listObject[18]);
				
				resetData_location.add(new ResetDataLocation(l, r));
			}
			
			// Both branches return the same list, so a search with no matches gives an empty list,
			// never null.
			return resetData_location;
		} else {
			return resetData_location;
		}
	}
}
