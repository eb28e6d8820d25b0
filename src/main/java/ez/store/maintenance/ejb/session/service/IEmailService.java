package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.Attachment;
import ez.store.maintenance.ejb.entity.Email;
import ez.store.maintenance.ejb.entity.SentEmail;
import ez.store.maintenance.ejb.entity.vo.ViewEmailAttachment;
import ez.store.maintenance.ejb.entity.vo.ViewSentEmail;

import java.util.List;

/**
 * Email and sent-email operations. The attachment lists are passed alongside the email.
 */
public interface IEmailService extends IBaseMaintenanceService {
	
	public Email addEmail(Email email,List<Attachment> listAttachment);
	
	public Email updateEmail(Long storeId,Email email, List<Attachment> listAttachment);
	
	public void deleteEmail(Long emailId);
	
	public List<ViewEmailAttachment> getAllAttachmentEmail(Long emailId);
	
	public void removeAllEmailAttachment(Long emailId);
	
	public void removeEmailAttachment(Long emailId, Long attachmentId);
	
	/**
	 * The creation date range is passed as Strings.
	 */
	public List<Email> searchEmail(Long storeId, Long userId, String namePattern,String createDateFromPattern,String createDateToPattern, String filterBy, int firstResult, int maxResult);
	
	/**
	 * Takes no creation-date range and no paging, unlike searchEmail.
	 */
	public long countEmail(Long storeId, Long userId, String namePattern,String filterBy);
	
	public long getCountAllEmailUseAttachment(Long attachmentId);
	
	public SentEmail addSentEmail(SentEmail sentEmail);
	
	public SentEmail updateSentEmail(Long storeId,SentEmail sentEmail);
	
	public List<ViewSentEmail> searchSentEmail(Long storeId, Long userId, Long emailId, String senderNamePattern,String senderEmailPattern, String receiverEmailPattern,String filterBy, int firstResult, int maxResult);
	
	public long countSentEmail(Long storeId, Long userId, Long emailId, String senderNamePattern,String senderEmailPattern);
	
	/**
	 * Narrows the count to one contact id and one recipient address.
	 */
	public long countSentEmailByToEmail(Long storeId, Long userId, Long emailId,Long contactId ,String toEmail);
	
	public Email getEmailById(Long emailId);
	
	public SentEmail getSentEmailById(Long sentEmailId);
}
