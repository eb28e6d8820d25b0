/*
 * Composite key value for the e-mail and attachment link: two nullable Long columns, compared
 * field by field so the persistence layer can match keys.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of an e-mail attachment link: the e-mail id and the attachment id.
 */
@Embeddable
public class EmailAttachmentPK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "email_id")
	private Long emailId;

	@Column(name = "attachment_id")
	private Long attachmentId;

	public Long getEmailId() {
		return emailId;
	}

	public void setEmailId(Long emailId) {
		this.emailId = emailId;
	}

	public Long getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(Long attachmentId) {
		this.attachmentId = attachmentId;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof EmailAttachmentPK)) {
			return false;
		}
		EmailAttachmentPK castOther = (EmailAttachmentPK) other;
		// Order matters: (5, 7) and (7, 5) are different keys. Two null fields count as equal, and
		// a null argument fails the instanceof test.
		return Objects.equals(emailId, castOther.emailId) && Objects.equals(attachmentId, castOther.attachmentId);
	}

	@Override
	public int hashCode() {
		// Agrees with equals; for (5, 7) this gives 31 * (31 + 5) + 7 = 1123.
		return Objects.hash(emailId, attachmentId);
	}
}
