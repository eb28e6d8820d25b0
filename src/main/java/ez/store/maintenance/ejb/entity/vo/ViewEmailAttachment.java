/*
 * Maps view_email_attachment to a JPA entity whose key is the composite EmailAttachmentPK and
 * whose other fields hold an attachment's name, file type, file name and file URL. The accessors
 * only read and replace the fields.
 */
package ez.store.maintenance.ejb.entity.vo;

import ez.store.maintenance.ejb.entity.EmailAttachmentPK;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Maps view_email_attachment: the attachments of each e-mail.
 */
@Entity
@Table(name = "view_email_attachment")
public class ViewEmailAttachment implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The embedded key's fields supply the identity, and its equals and hashCode decide whether
	 * two loaded rows count as the same instance.
	 */
	@EmbeddedId
	private EmailAttachmentPK id;

	@Column(name = "attachment_name")
	private String attachmentName;

	@Column(name = "file_type")
	private String fileType;

	@Column(name = "file_name")
	private String fileName;

	/**
	 * Stored as given; nothing here checks that it is a well-formed URL.
	 */
	@Column(name = "file_url")
	private String fileUrl;

	public EmailAttachmentPK getId() {
		return id;
	}

	public void setId(EmailAttachmentPK id) {
		this.id = id;
	}

	public String getAttachmentName() {
		return attachmentName;
	}

	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}
}
