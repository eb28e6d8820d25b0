/*
 * Declares email operations: adding and editing emails together with their attachment lists,
 * removing attachments one at a time or all at once, and searching and counting emails. Sent
 * emails are recorded, updated, searched and counted separately. Each search has a count method
 * that takes fewer arguments.
 */
package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.Attachment;
import ez.store.maintenance.ejb.entity.Email;
import ez.store.maintenance.ejb.entity.SentEmail;
import ez.store.maintenance.ejb.entity.vo.ViewEmailAttachment;
import ez.store.maintenance.ejb.entity.vo.ViewSentEmail;

import java.util.List;

public interface IEmailService extends IBaseMaintenanceService {
	
	/**
	 * addEmail and updateEmail both take the attachment list alongside the Email and return an
	 * Email.
	 */
	public Email addEmail(Email email,List<Attachment> listAttachment);
	
	public Email updateEmail(Long emailId,Email email, List<Attachment> listAttachment);
	
	public void deleteEmail(Long emailId);
	
	public List<ViewEmailAttachment> getAllAttachmentEmail(Long emailId);
	
	public void removeAllEmailAttachment(Long emailId);
	
	public void removeEmailAttachment(Long emailId, Long attachmentId);
	
	/**
	 * The email type, keyword and status filters are passed as Strings.
	 */
	public List<Email> searchEmail(Long accountId, Long locationId, String emailType,String keyword,String dispStatus, String orderClause, int currentPage, int itemsPerPage);
	
	/**
	 * Takes no email type, no order and no paging, unlike searchEmail.
	 */
	public long countEmail(Long accountId, Long locationId, String keyword,String dispStatus);
	
	/**
	 * Takes only an attachment id, so the count is not narrowed by account or location.
	 */
	public long getCountAllEmailUseAttachment(Long attachmentId);
	
	public SentEmail addSentEmail(SentEmail sentEmail);
	
	public SentEmail updateSentEmail(Long sentId,SentEmail sentEmail);
	
	/**
	 * Unlike countSentEmail, this takes typeEmail, an order clause and paging, and returns
	 * ViewSentEmail rows rather than SentEmail.
	 */
	public List<ViewSentEmail> searchSentEmail(Long accountId, Long locationId, Long emailId, String typeEmail,String keyword, String dispStatus,String orderClause, int currentPage, int itemsPerPage);
	
	public long countSentEmail(Long accountId, Long locationId, Long emailId, String keyword,String dispStatus);
	
	/**
	 * Narrows the count to one recipient id and one contact list.
	 */
	public long countSentEmailByToEmail(Long accountId, Long locationId, Long toId,Long contactListId ,String dispStatus);
	
	public Email getEmailById(Long emailId);
	
	public SentEmail getSentEmailById(Long sentEmailId);
}
