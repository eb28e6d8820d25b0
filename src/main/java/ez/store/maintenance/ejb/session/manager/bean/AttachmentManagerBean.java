/*
 * Stores file attachments and their link rows to emails. Each Attachment is paired with an
 * EmailAttachment whose composite key holds the attachment id and the email id. Adding persists
 * the attachment before building the link, and updating rewrites the attachment fields and stamps
 * the link's update user and time. Deleting removes the attachment and every link that points to
 * it.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.Attachment;
import ez.store.maintenance.ejb.entity.EmailAttachment;
import ez.store.maintenance.ejb.entity.EmailAttachmentPK;
import ez.store.maintenance.ejb.session.manager.IAttachmentManager;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(IAttachmentManager.class)
public class AttachmentManagerBean extends BaseMaintenanceManagerBean implements
		IAttachmentManager {

	@Override
	public Attachment addAttachment(Long emailId, Attachment bean) {
		// Save attachment

		entityManager.persist(bean);
		// Save email attachment relation
		EmailAttachment emailAttach = new EmailAttachment();
		EmailAttachmentPK emailAttachPK = new EmailAttachmentPK();
		// Read after persist, so the link key uses the id the attachment holds once persisted. The
		// link also copies location, account and registration fields from the attachment.
		emailAttachPK.setAttachmentId(bean.getAttachmentId());
		emailAttachPK.setEmailId(emailId);
		emailAttach.setId(emailAttachPK);

		emailAttach.setLocationId(bean.getLocationId());
		emailAttach.setAccountId(bean.getAccountId());
		emailAttach.setAccountNo(bean.getAccountNo());
		emailAttach.setRegDttm(bean.getRegDttm());
		emailAttach.setRegUser(bean.getRegUser());
		persist(emailAttach);

		return bean;

	}

	@Override
	public int updateAttachment(Long attachmentId, Long emailId, Attachment bean) {
		try {
			String sql = "update Attachment set attachmentName = :attachmentName, "
					+ "fileName =:fileName, fileType =:fileType, "
					+ "fileUrl =:fileUrl, "
					+ "updDttm =:updDttm, updUser =:updUser "
					+ "where attachmentId = :attachmentId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("attachmentName", bean.getAttachmentName());
			query.setParameter("fileName", bean.getFileName());
			query.setParameter("fileType", bean.getFileType());
			query.setParameter("fileUrl", bean.getFileUrl());
			query.setParameter("updDttm", bean.getUpdDttm());
			query.setParameter("updUser", bean.getUpdUser());
			query.setParameter("attachmentId", attachmentId);
			query.executeUpdate();
			
			//update upd user/dttm into email attachment
			EmailAttachmentPK emailAttachPK = new EmailAttachmentPK();
			emailAttachPK.setAttachmentId(attachmentId);
			emailAttachPK.setEmailId(emailId);
			// The link is matched on its whole composite key, so only the link to this emailId is
			// stamped; links from other emails keep their old values.
			sql = "update EmailAttachment set updDttm =:updDttm, updUser =:updUser where id = :id";
			query = entityManager.createQuery(sql);
			query.setParameter("updDttm", bean.getUpdDttm());
			query.setParameter("updUser", bean.getUpdUser());
			query.setParameter("id", emailAttachPK);
			query.executeUpdate();
			
			return 0;
		} catch (Exception e) {
			// An exception from either statement yields -1, so 0 only means both statements ran.
			return -1;
		}

	}

	@Override
	public void deleteAttachment(Long attachmentId) {
		String sql = "delete from Attachment where attachmentId = :attachmentId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("attachmentId", attachmentId);
		query.executeUpdate();

		// The path id.attachmentId reaches into the composite key, removing links to every email
		// that used the attachment.
		sql = "delete from EmailAttachment where id.attachmentId = :attachmentId";
		query = entityManager.createQuery(sql);
		query.setParameter("attachmentId", attachmentId);
		query.executeUpdate();
		
		// Bulk statements run at once; the flush writes any other pending changes in the
		// persistence context before returning.
		entityManager.flush();

	}

}
