package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.Attachment;

public interface IAttachmentManager extends IBaseMaintenanceManager
{
    /**
     * accountId is passed separately from the attachment, and updateAttachment does the same.
     */
    public Attachment addAttachment(Long accountId, Attachment attachment);

    /**
     * 更新事务数据
     */
    public int updateAttachment(Long accountId, Long attachmentId, Attachment attachment);

    /**
     * 删除事务数据
     */
    public void deleteAttachment(Long attachmentId);
}
