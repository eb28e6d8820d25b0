/*
 * Declares attachment operations: adding and updating are tied to an email id, while deleting
 * needs only the attachment id.
 */
package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.Attachment;

public interface IAttachmentService extends IBaseMaintenanceService 
{
	public Attachment addAttachment(Long emailId,Attachment attachment);
	
	public int updateAttachment(Long attachmentId, Long emailId,Attachment attachment);
	
	public void deleteAttachment(Long attachmentId);
}
