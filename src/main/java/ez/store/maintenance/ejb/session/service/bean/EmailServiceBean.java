/*
 * Remote stateless session bean for stored emails, their attachments and the records of sent
 * emails. Each method passes its arguments unchanged to the email manager from getEmailManager and
 * returns that manager's result. No state is kept between calls, so the methods can be called in
 * any order. The search methods take an order clause, current page and items per page. The count
 * methods take only the filters. countEmail and countSentEmail have no email-type argument, so a
 * count can't be narrowed by type the way searchEmail and searchSentEmail can.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.Attachment;
import ez.store.maintenance.ejb.entity.Email;
import ez.store.maintenance.ejb.entity.SentEmail;
import ez.store.maintenance.ejb.entity.vo.ViewEmailAttachment;
import ez.store.maintenance.ejb.entity.vo.ViewSentEmail;
import ez.store.maintenance.ejb.session.manager.IEmailManager;
import ez.store.maintenance.ejb.session.manager.bean.EmailManagerBean;
import ez.store.maintenance.ejb.session.service.IEmailService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(IEmailService.class)
public class EmailServiceBean extends BaseMaintenanceServiceBean implements IEmailService {

	private IEmailManager getEmailManager(){
		// Looks the manager up through the inherited getManagerBean on every call and casts it to
		// IEmailManager.
		return (IEmailManager)getManagerBean(EmailManagerBean.class);
	}
	
	@Override
	public Email addEmail(Email bean, List<Attachment> listAttachments) {
		return getEmailManager().addEmail(bean, listAttachments);
	}
	
	@Override
	public Email updateEmail(Long emailId, Email bean, List<Attachment> listAttachments){
		// The email id is passed apart from the bean, and the attachment list travels in the same
		// call as the email update.
		return getEmailManager().updateEmail(emailId, bean, listAttachments);
	}
	
	@Override
	public void deleteEmail(Long emailId) {
		getEmailManager().deleteEmail(emailId);
	}
	
	@Override
	public List<ViewEmailAttachment> getAllAttachmentEmail(Long emailId) {
		return getEmailManager().getAllAttachmentEmail(emailId);
	}
	
	@Override
	public void removeAllEmailAttachment(Long emailId) {
		getEmailManager().removeAllEmailAttachment(emailId);
	}
	
	@Override
	public void removeEmailAttachment(Long emailId, Long attachmentId) {
		// Narrower form of removeAllEmailAttachment that names a single attachment id as well as
		// the email id.
		getEmailManager().removeEmailAttachment(emailId, attachmentId);
	}
	
	@Override
	public List<Email> searchEmail(Long accountId, Long locationId,
			String emailType, String keyword, String dispStatus, String orderClause,
			int currentPage, int itemsPerPage) {
		return getEmailManager().searchEmail(accountId, locationId, emailType, keyword, dispStatus, orderClause, currentPage, itemsPerPage);
	}
	
	@Override
	public long countEmail(Long accountId, Long locationId, String keyword, String dispStatus) {
		return getEmailManager().countEmail(accountId, locationId, keyword, dispStatus);
	}
	
	@Override
	public long getCountAllEmailUseAttachment(Long attachmentId) {
		// Keyed only by attachment id, with no account or location scope.
		return getEmailManager().getCountAllEmailUseAttachment(attachmentId);
	}
	
	@Override
	public SentEmail addSentEmail(SentEmail bean) {
		return getEmailManager().addSentEmail(bean);
	}
	
	@Override
	public SentEmail updateSentEmail(Long sentId, SentEmail bean) {
		return getEmailManager().updateSentEmail(sentId, bean);
	}
	
	@Override
	public List<ViewSentEmail> searchSentEmail(Long accountId, Long locationId, Long emailId, String typeEmail,
				String keyword, String dispStatus, String orderClause, int currentPage, int itemsPerPage) {
		return getEmailManager().searchSentEmail(accountId, locationId, emailId, typeEmail, keyword, dispStatus, orderClause, currentPage, itemsPerPage);
	}
	
	@Override
	public long countSentEmail(Long accountId, Long locationId, Long emailId, String keyword, String dispStatus) {
		return getEmailManager().countSentEmail(accountId, locationId, emailId, keyword, dispStatus);
	}
	
	@Override
	public long countSentEmailByToEmail(Long accountId, Long locationId, Long toId, Long contactListId, String dispStatus) {
		// Filters by a recipient id and a contact list id instead of a keyword.
		return getEmailManager().countSentEmailByToEmail(accountId, locationId, toId, contactListId, dispStatus);
	}
	
	@Override
	public Email getEmailById(Long emailId) {
		return getEmailManager().getEmailById(emailId);
	}

	@Override
	public SentEmail getSentEmailById(Long sentId) {
		return getEmailManager().getSentEmailById(sentId);
	}
}
