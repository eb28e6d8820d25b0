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
	 * countEmail takes no emailType, so that filter cannot narrow its count.
	 */
	List<Email> searchEmail(Long accountId, Long locationId, String emailType, String keyword, String dispStatus, String orderClause,
			int currentPage, int itemsPerPage);

	long countEmail(Long accountId, Long locationId, String keyword, String dispStatus);

    /**
     * Keyed by attachment id alone, with no account or location scope.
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
	 * typeEmail and orderClause have no counterpart in countSentEmail.
	 */
	List<ViewSentEmail> searchSentEmail(Long accountId, Long locationId, Long emailId,  String typeEmail, String keyword, String dispStatus, String orderClause, int currentPage, int itemsPerPage);
	
	long countSentEmail(Long accountId, Long locationId, Long emailId, String keyword, String dispStatus);

	/**
	 * Unlike countSentEmail, this narrows by contactListId and takes no keyword filter.
	 */
	long countSentEmailByToEmail(Long accountId, Long locationId, Long toId, Long contactListId, String dispStatus);

	Email getEmailById(Long emailId);


	SentEmail getSentEmailById(Long sentEmailId);

}
