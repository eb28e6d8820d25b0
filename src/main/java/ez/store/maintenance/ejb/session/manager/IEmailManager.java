package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.Attachment;
import ez.store.maintenance.ejb.entity.Email;
import ez.store.maintenance.ejb.entity.SentEmail;
import ez.store.maintenance.ejb.entity.vo.ViewEmailAttachment;
import ez.store.maintenance.ejb.entity.vo.ViewSentEmail;

import java.util.List;

/**
 * @ucd
 */
public interface IEmailManager extends IBaseMaintenanceManager {

	/**
	 * The attachment list is passed with the entity, so the email and its attachments are added in
	 * one call.
	 */
	Email addEmail(Email email, List<Attachment> attachments);

	/**
	 * The target id is passed apart from the entity, together with a replacement attachment list.
	 */
	Email updateEmail(Long emailId, Email email, List<Attachment> attachments);

	void deleteEmail(Long emailId);

	List<ViewEmailAttachment> getAllAttachmentEmail(Long mailId);

	void removeAllEmailAttachment(Long mailId);

	void removeEmailAttachment(Long mailId, Long attachmentId);

	/**
	 * countEmail takes no userId or keyword, so those two filters cannot narrow its count.
	 */
	List<Email> searchEmail(Long chainId, Long storeId, String userId, String subject, String body, String keyword,
			int startIndex, int endIndex);

	long countEmail(Long chainId, Long storeId, String subject, String body);

    /**
     * Keyed by attachment id alone, with no chain or store scope.
     */
    long getCountAllEmailUseAttachment(Long attachmentId);
	
	/**
	 * save Sent Email
	 * @param sentEmail
	 * @return
	 */
	
	SentEmail addSentEmail(SentEmail sentEmail);
	
	SentEmail updateSentEmail(Long sentEmailId, SentEmail sentEmail);
	
	/**
	 * type and keyword have no counterpart in countSentEmail.
	 */
	List<ViewSentEmail> searchSentEmail(Long chainId, Long storeId, Long emailId,  String subject, String body, String type, String keyword, int startIndex, int endIndex);
	
	long countSentEmail(Long chainId, Long storeId, Long emailId, String subject, String body);

	/**
	 * Unlike countSentEmail, this also narrows by sentEmailId and takes no body filter.
	 */
	long countSentEmailByToEmail(Long chainId, Long storeId, Long emailId, Long sentEmailId, String subject);

	Email getEmailById(Long emailId);


	SentEmail getSentEmailById(Long sentEmailId);

}
