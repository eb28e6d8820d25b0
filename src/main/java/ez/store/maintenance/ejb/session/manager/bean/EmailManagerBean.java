/*
 * Stateless local EJB managing Email records, their attachments, and SentEmail delivery rows. An
 * email links to Attachment rows through EmailAttachment rows keyed by the pair of email id and
 * attachment id. Adding or updating an email creates fresh Attachment copies and link rows, while
 * deleting an email removes the email, its links and the linked attachments. Searches build JPQL
 * strings whose optional clauses and parameter bindings must stay in step, with optional paging by
 * page number and page size. Updates run as bulk JPQL statements and return null on failure, and
 * lookups by id rely on getSingleResult.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.Attachment;
import ez.store.maintenance.ejb.entity.Email;
import ez.store.maintenance.ejb.entity.EmailAttachment;
import ez.store.maintenance.ejb.entity.EmailAttachmentPK;
import ez.store.maintenance.ejb.entity.SentEmail;
import ez.store.maintenance.ejb.entity.vo.ViewEmailAttachment;
import ez.store.maintenance.ejb.entity.vo.ViewSentEmail;
import ez.store.maintenance.ejb.session.manager.IEmailManager;
import ez.utils.string.StringUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

/**
 * This class is implements IEmailManager interface
 * 
 * @see ez.store.maintenance.ejb.session.manager.IEmailManager
 */
@Stateless
@Local({ IEmailManager.class })
public class EmailManagerBean extends BaseMaintenanceManagerBean implements IEmailManager {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * ez.store.maintenance.ejb.session.manager.IEmailManager#addEmail(ez.store
	 * .maintenance.ejb.entity.Email, java.util.List)
	 */
	@Override
	public Email addEmail(Email bean, List<Attachment> listAttachments) {
		// The email is persisted first so that bean.getEmailId() is available for the link keys
		// built below.
		persist(bean);
		if (listAttachments != null && listAttachments.size() > 0) {
			for (Attachment subAttach : listAttachments) {
				// A new Attachment is built from each item rather than persisting the item itself.
				// Account, location and registering user come from the email, not from the item.
				Attachment attach = new Attachment();
				attach.setAttachmentName(subAttach.getAttachmentName());
				attach.setFileName(subAttach.getFileName());
				attach.setFileType(subAttach.getFileType());
				attach.setFileUrl(subAttach.getFileUrl());
				attach.setAccountId(bean.getAccountId());
				attach.setAccountNo(bean.getAccountNo());
				attach.setLocationId(bean.getLocationId());
				attach.setRegDttm(new Date());
				attach.setRegUser(bean.getRegUser());
				persist(attach);

				EmailAttachment emailAttach = new EmailAttachment();
				EmailAttachmentPK emailAttachPK = new EmailAttachmentPK();
				// The id is read right after persist, so the key is only correct if the id has
				// been assigned by then.
				emailAttachPK.setAttachmentId(attach.getAttachmentId());
				emailAttachPK.setEmailId(bean.getEmailId());
				emailAttach.setId(emailAttachPK);
				emailAttach.setLocationId(bean.getLocationId());
				emailAttach.setAccountId(bean.getAccountId());
				emailAttach.setAccountNo(bean.getAccountNo());
				// The link takes the email's registration time, whereas the attachment above gets
				// the current time.
				emailAttach.setRegDttm(bean.getRegDttm());
				emailAttach.setRegUser(bean.getRegUser());

				persist(emailAttach);
			}
		}
		return bean;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * ez.store.maintenance.ejb.session.manager.IEmailManager#updateEmail(java
	 * .lang.Long, ez.store.maintenance.ejb.entity.Email, java.util.List)
	 */
	@Override
	public Email updateEmail(Long emailId, Email bean, List<Attachment> listAttachments) {
		try {
			// Bulk JPQL update of the email's editable columns, which bypasses entities already
			// managed in this persistence context. Counters, delivery schedule, status and update
			// stamp all come from the bean, so the caller must supply current values.
			String sql = "update Email set emailName = :emailName, fromEmail =:fromEmail, replyEmail =:replyEmail,"
					+ " bccEmail = :bccEmail,  toEmail =:toEmail, subject =:subject, content =:content,"
					+ " totalEmail =:totalEmail, totalSent =:totalSent, totalReply =:totalReply, totalReceive =:totalReceive,"
					+ " deliveryDate =:deliveryDate, deliveryTime =:deliveryTime,"
					+ " dispStatus =:dispStatus, updDttm =:updDttm, updUser =:updUser where emailId = :emailId";

			Query query = entityManager.createQuery(sql);
			query.setParameter("emailName", bean.getEmailName());
			query.setParameter("fromEmail", bean.getFromEmail());
			query.setParameter("bccEmail", bean.getBccEmail());
			query.setParameter("replyEmail", bean.getReplyEmail());
			query.setParameter("toEmail", bean.getToEmail());
			query.setParameter("subject", bean.getSubject());
			query.setParameter("content", bean.getContent());
			query.setParameter("totalEmail", bean.getTotalEmail());
			query.setParameter("totalSent", bean.getTotalSent());
			query.setParameter("totalReply", bean.getTotalReply());
			query.setParameter("totalReceive", bean.getTotalReceive());
			query.setParameter("deliveryDate", bean.getDeliveryDate());
			query.setParameter("deliveryTime", bean.getDeliveryTime());
			query.setParameter("dispStatus", bean.getDispStatus());
			query.setParameter("updDttm", bean.getUpdDttm());
			query.setParameter("updUser", bean.getUpdUser());
			query.setParameter("emailId", emailId);
			query.executeUpdate();

		} catch (Exception e) {
			// On failure the stack trace is printed and null is returned, and no attachments are
			// added.
			e.printStackTrace();
			return null;
		}

		// New attachments are appended to the links the email already has; existing links are not
		// removed here (see removeAllEmailAttachment and removeEmailAttachment). Unlike addEmail,
		// account, location and user come from each item, and the link key uses the emailId
		// argument.
		if (listAttachments != null && listAttachments.size() > 0) {
			for (Attachment subAttach : listAttachments) {
				Attachment attach = new Attachment();
				attach.setAttachmentName(subAttach.getAttachmentName());
				attach.setFileName(subAttach.getFileName());
				attach.setFileType(subAttach.getFileType());
				attach.setFileUrl(subAttach.getFileUrl());
				attach.setAccountId(subAttach.getAccountId());
				attach.setAccountNo(subAttach.getAccountNo());
				attach.setLocationId(subAttach.getLocationId());
				attach.setRegDttm(new Date());
				attach.setRegUser(subAttach.getRegUser());
				persist(attach);

				EmailAttachment emailAttach = new EmailAttachment();
				EmailAttachmentPK emailAttachPK = new EmailAttachmentPK();
				emailAttachPK.setAttachmentId(attach.getAttachmentId());
				emailAttachPK.setEmailId(emailId);
				emailAttach.setId(emailAttachPK);
				emailAttach.setLocationId(subAttach.getLocationId());
				emailAttach.setAccountId(subAttach.getAccountId());
				emailAttach.setAccountNo(subAttach.getAccountNo());
				emailAttach.setRegDttm(new Date());
				emailAttach.setRegUser(subAttach.getRegUser());

				persist(emailAttach);
			}
		}
		// Flushes the persisted attachments and links so they reach the database before the method
		// returns.
		entityManager.flush();
		return bean;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * ez.store.maintenance.ejb.session.manager.IEmailManager#deleteEmail(java
	 * .lang.Long)
	 */
	@Override
	public void deleteEmail(Long emailId) {
		try {
			String sql = "delete from Email where emailId = :emailId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("emailId", emailId);
			query.executeUpdate();

			// The links are read before they are deleted because their attachment ids are needed
			// afterwards to remove the Attachment rows.
			sql = "from EmailAttachment where id.emailId = :emailId ";
			query = entityManager.createQuery(sql);
			query.setParameter("emailId", emailId);

			List<EmailAttachment> listEmailAttach = query.getResultList();

			sql = "delete from EmailAttachment where id.emailId = :emailId";
			query = entityManager.createQuery(sql);
			query.setParameter("emailId", emailId);
			query.executeUpdate();
			// Each linked Attachment is deleted with its own statement. For example, an email
			// linked to attachments 5 and 8 issues two deletes.
			if (listEmailAttach != null && listEmailAttach.size() > 0) {
				for (EmailAttachment emailAttach : listEmailAttach) {
					sql = "delete from Attachment where attachmentId = :attachmentId";
					query = entityManager.createQuery(sql);
					query.setParameter("attachmentId", emailAttach.getId().getAttachmentId());
					query.executeUpdate();
				}
			}

			entityManager.flush();
		} catch (Exception e) {
			// Any failure in the sequence is rethrown unchecked.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Method get all attachment in an email
	 * 
	 * @param emailId
	 *            Email ID
	 * @return List of attachment object.
	 * @see ez.store.maintenance.ejb.entity.Attachment
	 */
	@Override
	public List<ViewEmailAttachment> getAllAttachmentEmail(Long emailId) {
		// Native SQL against view_email_attachment, with the id concatenated into the text.
		// Columns are read by position, so the view's column order must match the indexes below.
		String sql = "select * from view_email_attachment where email_id =  " + String.valueOf(emailId);

		Query query = entityManager.createNativeQuery(sql);
		List list = query.getResultList();

		// Returns null, not an empty list, when the email has no attachments.
		if (list != null && !list.isEmpty()) {
			int n = list.size();
			List<ViewEmailAttachment> listView = new ArrayList<ViewEmailAttachment>();
			for (int i = 0; i < n; i++) {
				Object arr[] = (Object[]) list.get(i);
				ViewEmailAttachment view = new ViewEmailAttachment();
				EmailAttachmentPK id = new EmailAttachmentPK();
				// The first two columns are cast to BigInteger, so the result rows must carry that
				// type for these ids; the values are then narrowed to long.
				id.setEmailId(((BigInteger) arr[0]).longValue());
				id.setAttachmentId(((BigInteger) arr[1]).longValue());
				view.setId(id);
				view.setAttachmentName((String) arr[2]);
				view.setFileType((String) arr[3]);
				view.setFileName((String) arr[4]);
				view.setFileUrl((String) arr[5]);

				listView.add(view);
			}
			return listView;
		} else {
			return null;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ez.store.maintenance.ejb.session.manager.IEmailManager#
	 * removeAllEmailAttachment(java.lang.Long)
	 */
	@Override
	public void removeAllEmailAttachment(Long emailId) {
		// Removes link rows only; the Attachment rows stay in place.
		String sql = "delete from EmailAttachment where id.emailId = :emailId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("emailId", emailId);
		query.executeUpdate();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * ez.store.maintenance.ejb.session.manager.IEmailManager#removeEmailAttachment
	 * (java.lang.Long, java.lang.Long)
	 */
	@Override
	public void removeEmailAttachment(Long emailId, Long attachmentId) {
		String sql = "delete from EmailAttachment where id.emailId = :emailId and id.attachmentId = :attachmentId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("emailId", emailId);
		query.setParameter("attachmentId", attachmentId);
		query.executeUpdate();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * ez.store.maintenance.ejb.session.manager.IEmailManager#searchEmail(java
	 * .lang.Long, java.lang.Long, java.lang.String, java.lang.String,
	 * java.lang.String, java.lang.String, int, int)
	 */
	@Override
	public List<Email> searchEmail(Long accountId, Long locationId, String emailType, String keyword, String dispStatus,
			String orderClause, int currentPage, int itemsPerPage) {
		// The keyword clause is always present, so the keyword is always wrapped in %, and an
		// empty keyword gives "%%". Rows whose dispStatus equals the given value are excluded.
		String sql = "from Email where (accountId =:accountId) and (dispStatus != :dispStatus) "
				+ "and ((emailName LIKE :keyword) or (fromEmail LIKE :keyword) or (replyEmail LIKE :keyword) "
				+ "or (bccEmail LIKE :keyword) or (toEmail LIKE :keyword) or (subject LIKE :keyword) or (content LIKE :keyword)) ";
		if (!emailType.isEmpty())
			sql += "and (emailType =:emailType) ";
		// A non-empty orderClause is used only if it fully matches the inherited ORDER_CLAUSE
		// pattern. Otherwise results are ordered by deliveryDate.
		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches())
			sql += "order by deliveryDate";
		else
			sql += orderClause;

		Query query = entityManager.createQuery(sql);
		if (!emailType.isEmpty())
			query.setParameter("emailType", emailType);
		query.setParameter("accountId", accountId);
		query.setParameter("dispStatus", dispStatus);
		query.setParameter("keyword", "%" + keyword + "%");
		// Paging is zero-based: currentPage 2 with itemsPerPage 10 returns up to 10 rows starting
		// at offset 20. With itemsPerPage 0 or less, all rows are returned.
		if (itemsPerPage > 0) {
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}

		return query.getResultList();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * ez.store.maintenance.ejb.session.manager.IEmailManager#countEmail(java
	 * .lang.Long, java.lang.Long, java.lang.String, java.lang.String)
	 */
	@Override
	public long countEmail(Long accountId, Long locationId, String keyword, String dispStatus) {
		// Counts by loading the whole unpaged result and taking its size in memory. It passes an
		// empty emailType, the default order and itemsPerPage 0.
		return searchEmail(accountId, locationId, "", keyword, dispStatus, "", 0, 0).size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * ez.store.maintenance.ejb.session.manager.IEmailManager#getCountAllEmailUseAttachment
	 * (java.lang.Long)
	 */
	@Override
	public long getCountAllEmailUseAttachment(Long attachmentId) {
		// A JPQL count returns a Long, so the cast is direct. The result is 0 when no email links
		// to the attachment.
		Query query = entityManager.createQuery("select count(id.emailId) from EmailAttachment where id.attachmentId = :attachmentId");
		query.setParameter("attachmentId", attachmentId);
		return (Long) query.getSingleResult();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * ez.store.maintenance.ejb.session.manager.IEmailManager#addSentEmail(ez.
	 * store.maintenance.ejb.entity.SentEmail)
	 */
	@Override
	public SentEmail addSentEmail(SentEmail bean) {
		persist(bean);
		return bean;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * ez.store.maintenance.ejb.session.manager.IEmailManager#updateSentEmail
	 * (java.lang.Long, ez.store.maintenance.ejb.entity.SentEmail)
	 */
	@Override
	public SentEmail updateSentEmail(Long sentId, SentEmail bean) {
		try {
			// Same bulk update pattern as updateEmail, keyed by the sentId argument. On failure it
			// prints the stack trace and returns null.
			String sql = "update SentEmail set emailId = :emailId, toName =:toName, toEmail =:toEmail, toType = :toType, "
					+ " sentDate =:sentDate, receiveDate =:receiveDate, replyDate =:replyDate,"
					+ " dispStatus =:dispStatus, updDttm =:updDttm, updUser =:updUser where sentId = :sentId";

			Query query = entityManager.createQuery(sql);
			query.setParameter("emailId", bean.getEmailId());
			query.setParameter("toName", bean.getToName());
			query.setParameter("toEmail", bean.getToEmail());
			query.setParameter("toType", bean.getToType());
			query.setParameter("sentDate", bean.getSentDate());
			query.setParameter("receiveDate", bean.getReceiveDate());
			query.setParameter("replyDate", bean.getReplyDate());
			query.setParameter("dispStatus", bean.getDispStatus());
			query.setParameter("updDttm", bean.getUpdDttm());
			query.setParameter("updUser", bean.getUpdUser());
			query.setParameter("sentId", sentId);
			query.executeUpdate();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return bean;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * ez.store.maintenance.ejb.session.manager.IEmailManager#searchSentEmail
	 * (java.lang.Long, java.lang.Long, java.lang.Long, java.lang.String,
	 * java.lang.String, java.lang.String, java.lang.String, int, int)
	 */
	@Override
	public List<ViewSentEmail> searchSentEmail(Long accountId, Long locationId, Long emailId, String typeEmail,
			String keyword, String dispStatus, String orderClause, int currentPage, int itemsPerPage) {
		// Queries the ViewSentEmail entity. The keyword, emailId and typeEmail clauses are added
		// only when set, and each has a matching guarded binding below.
		String sql = "from ViewSentEmail where (accountId =:accountId) ";
		if (!StringUtils.isNull(keyword))
			sql += " and ((contactName LIKE :keyword) or (toEmail LIKE :keyword) or (companyName LIKE :keyword)"
					+ " or (contactPhone LIKE :keyword) or (customerCode LIKE :keyword) or (customerFullName LIKE :keyword) ) ";
		if (emailId > 0L)
			sql += "and (emailId =:emailId) ";
		if (!typeEmail.isEmpty())
			sql += "and (toType =:typeEmail) ";
		// A non-empty dispStatus selects only that status. An empty one instead excludes status
		// "9", which is bound in the else branch below.
		if (!dispStatus.isEmpty())
			sql += "and (dispStatus = :dispStatus) ";
		else
			sql += "and (dispStatus != :dispStatus) ";
		// Same ORDER_CLAUSE check as searchEmail, defaulting to order by sentDate.
		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += "order by sentDate";
		} else {
			sql += orderClause;
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		if (!StringUtils.isNull(keyword))
			query.setParameter("keyword", "%" + keyword + "%");
		if (emailId > 0L)
			query.setParameter("emailId", emailId);
		if (!typeEmail.isEmpty())
			query.setParameter("typeEmail", typeEmail);
		if (!dispStatus.isEmpty())
			query.setParameter("dispStatus", dispStatus);
		else
			query.setParameter("dispStatus", "9");
		if (itemsPerPage > 0) {
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		return query.getResultList();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * ez.store.maintenance.ejb.session.manager.IEmailManager#countSentEmail(
	 * java.lang.Long, java.lang.Long, java.lang.Long, java.lang.String,
	 * java.lang.String)
	 */
	@Override
	public long countSentEmail(Long accountId, Long locationId, Long emailId, String keyword, String dispStatus) {
		long count = 0;
		// Counts distinct sent rows for one email with exactly the given dispStatus. Only emailId
		// and dispStatus take part in the filter.
		String sql = "select count(distinct sentId) from SentEmail where emailId = :emailId and dispStatus = :dispStatus";

		Query query = entityManager.createQuery(sql);
		query.setParameter("emailId", emailId);
		query.setParameter("dispStatus", dispStatus);

		try {
			count = (Long) query.getSingleResult();
		} catch (NumberFormatException e) {
			count = 0L;
		}

		return count;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ez.store.maintenance.ejb.session.manager.IEmailManager#
	 * countSentEmailByToEmail(java.lang.Long, java.lang.Long, java.lang.Long,
	 * java.lang.Long, java.lang.String)
	 */
	@Override
	public long countSentEmailByToEmail(Long accountId, Long locationId, Long toId, Long contactListId,
			String dispStatus) {
		long count = 0;
		// Filters on contactListId and, when dispStatus is not null, on that exact status. A null
		// dispStatus counts rows of every status.
		String sql = "select count(distinct sentId) from SentEmail where contactListId = :contactListId ";
		if (dispStatus != null) {
			sql += " and dispStatus = :dispStatus";
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("contactListId", contactListId);
		if (dispStatus != null) {
			query.setParameter("dispStatus", dispStatus);
		}

		try {
			count = (Long) query.getSingleResult();
		} catch (NumberFormatException e) {
			count = 0L;
		}

		return count;
	}

	@Override
	public Email getEmailById(Long emailId) {
		String sql = "from Email where emailId =:emailId ";
		Query query = entityManager.createQuery(sql);
		query.setParameter("emailId", emailId);
		// getSingleResult throws NoResultException when no email has this id, unlike
		// getCustomerPrepaidCardById, which returns null. No dispStatus filter is applied.
		return (Email) query.getSingleResult();
	}

	@Override
	public SentEmail getSentEmailById(Long sentId) {
		String sql = "from SentEmail where sentId =:sentId ";
		Query query = entityManager.createQuery(sql);
		query.setParameter("sentId", sentId);
		// Same single-result behaviour as getEmailById: a missing sentId raises NoResultException
		// rather than returning null.
		return (SentEmail) query.getSingleResult();
	}

}
