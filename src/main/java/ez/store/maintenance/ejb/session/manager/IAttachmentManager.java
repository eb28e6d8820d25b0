package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.Attachment;

public interface IAttachmentManager extends IBaseMaintenanceManager
{
    /**
     * emailId is passed separately from the attachment, and updateAttachment does the same.
     */
    public Attachment addAttachment(Long emailId, Attachment attachment);

    /**
     * 更新事务数据
     */
    public int updateAttachment(Long attachmentId, Long emailId, Attachment attachment);

    /**
     * 删除事务数据
     */
    public void deleteAttachment(Long attachmentId);
}
