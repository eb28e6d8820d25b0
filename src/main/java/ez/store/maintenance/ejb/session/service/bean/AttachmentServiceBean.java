/*
 * Stateless remote bean serving IAttachmentService that forwards add, update and delete of
 * attachments to the local attachment manager. Attachments are tied to an email id on add and
 * update. The manager is looked up afresh for each call through the inherited getManagerBean.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.Attachment;
import ez.store.maintenance.ejb.session.manager.IAttachmentManager;
import ez.store.maintenance.ejb.session.manager.bean.AttachmentManagerBean;
import ez.store.maintenance.ejb.session.service.IAttachmentService;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(value={IAttachmentService.class})
public class AttachmentServiceBean extends BaseMaintenanceServiceBean implements IAttachmentService {

	private IAttachmentManager getAttachmentManager(){
		return (IAttachmentManager)getManagerBean(AttachmentManagerBean.class);
	}
	
	@Override
	public Attachment addAttachment(Long emailId, Attachment bean) {
		return getAttachmentManager().addAttachment(emailId, bean);
	}

	// Returns the manager's int result unchanged, with no interpretation here.
	@Override
	public int updateAttachment(Long attachmentId, Long emailId, Attachment bean) {
		return getAttachmentManager().updateAttachment(attachmentId, emailId, bean);
	}

	@Override
	public void deleteAttachment(Long attachmentId) {
		getAttachmentManager().deleteAttachment(attachmentId);
	}

}
