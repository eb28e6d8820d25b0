/*
 * Tests e-mail, attachment and sent-e-mail handling through two remote services, all under one
 * account id. The main test follows one e-mail from being added with attachments, through an
 * update that links more, to removing the links and deleting the e-mail. It checks attachment
 * names as a sorted, space-joined string. Another test installs a database trigger to make a
 * delete fail and checks that the error reaches the caller while the row is kept. The remaining
 * tests check status exclusion, type filtering, ordering and paging in search and count, then
 * sent-e-mail updates, counts and contact-name searches.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBException;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.Attachment;
import ez.store.maintenance.ejb.entity.Email;
import ez.store.maintenance.ejb.entity.SentEmail;
import ez.store.maintenance.ejb.entity.vo.ViewEmailAttachment;
import ez.store.maintenance.ejb.entity.vo.ViewSentEmail;
import ez.store.maintenance.ejb.session.service.IAttachmentService;
import ez.store.maintenance.ejb.session.service.IEmailService;
import ez.store.maintenance.ejb.session.service.bean.AttachmentServiceBean;
import ez.store.maintenance.ejb.session.service.bean.EmailServiceBean;

/** J34, J35: e-mails, attachments and sent e-mails through IEmailService and IAttachmentService. */
public class EmailServiceTest {
	/**
	 * Differs from the account ids of the other test classes, which all share one database per
	 * run.
	 */
	private static final Long ACCOUNT = 1034L;
	private static IEmailService service;
	private static IAttachmentService attachments;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(EmailServiceBean.class);
		attachments = Deployed.service(AttachmentServiceBean.class);
	}

	/**
	 * Builds an unsaved e-mail with display status "1", which callers pass to addEmail or
	 * updateEmail.
	 */
	private static Email email(String subject, String type) {
		Email email = new Email();
		email.setAccountId(ACCOUNT);
		email.setEmailName("Newsletter");
		email.setEmailType(type);
		email.setSubject(subject);
		email.setContent("Hello");
		email.setDispStatus("1");
		email.setRegUser("admin");
		return email;
	}

	/**
	 * Only the name varies; the file name and URL derive from it, e.g. "menu" gives "menu.pdf" and
	 * "/files/menu.pdf".
	 */
	private static Attachment attachment(String name) {
		Attachment attachment = new Attachment();
		attachment.setAttachmentName(name);
		attachment.setFileName(name + ".pdf");
		attachment.setFileType("pdf");
		attachment.setFileUrl("/files/" + name + ".pdf");
		return attachment;
	}

	private static String names(List<ViewEmailAttachment> views) {
		StringBuilder names = new StringBuilder();
		// Sorting makes the result independent of the service's order, so two attachments give
		// e.g. "menu price".
		views.stream().map(ViewEmailAttachment::getAttachmentName).sorted().forEach(n -> names.append(n).append(' '));
		return names.toString().trim();
	}

	/** J34: an e-mail with its attachments, from adding to deleting. */
	@Test
	public void emailsAndAttachments() throws Exception {
		// The returned e-mail carries the generated id, and both attachments are linked to it.
		Long id = service.addEmail(email("Spring sale", "M"), Arrays.asList(attachment("menu"), attachment("price"))).getEmailId();
		assertEquals("menu price", names(service.getAllAttachmentEmail(id)));

		Email changed = email("Summer sale", "M");
		changed.setUpdUser("boss");
		// The attachment list in the update is added to the existing links: afterwards "map" joins
		// "menu" and "price" instead of replacing them.
		service.updateEmail(id, changed, Arrays.asList(attachment("map")));
		assertEquals("Summer sale", service.getEmailById(id).getSubject());
		assertEquals("map menu price", names(service.getAllAttachmentEmail(id)));
		// After the account come type "M", subject text "Summer", status "9" to leave out, an
		// empty order text, offset 0 and limit 10.
		assertEquals(1, service.searchEmail(ACCOUNT, null, "M", "Summer", "9", "", 0, 10).size());
		assertEquals(1, service.countEmail(ACCOUNT, null, "Summer", "9"));

		Long menu = service.getAllAttachmentEmail(id).stream().filter(v -> v.getAttachmentName().equals("menu")).findFirst().get().getId().getAttachmentId();
		// The "menu" attachment is linked to exactly this one e-mail.
		assertEquals(1, service.getCountAllEmailUseAttachment(menu));
		Long logo = attachments.addAttachment(id, attachment("logo")).getAttachmentId();
		Attachment renamed = attachment("logo2");
		renamed.setUpdUser("boss");
		// The call returns 0, yet the row takes the new updUser and name, as the next two checks
		// show.
		assertEquals(0, attachments.updateAttachment(logo, id, renamed));
		assertEquals("boss", Deployed.rows("select upd_user from tbl_email_attachments where attachment_id = ?", logo).get(0)[0]);
		assertEquals("logo2 map menu price", names(service.getAllAttachmentEmail(id)));
		attachments.deleteAttachment(logo);
		assertEquals(0, Deployed.rows("select * from tbl_attachments where attachment_id = ?", logo).size());
		// Removes only the link to "menu"; "map" and "price" stay.
		service.removeEmailAttachment(id, menu);
		assertEquals("map price", names(service.getAllAttachmentEmail(id)));
		service.removeAllEmailAttachment(id);
		// With no links left, the service returns null, not an empty list.
		assertNull(service.getAllAttachmentEmail(id));

		Long other = service.addEmail(email("Autumn sale", "M"), Arrays.asList(attachment("leaflet"))).getEmailId();
		Long leaflet = service.getAllAttachmentEmail(other).get(0).getId().getAttachmentId();
		// Deleting the e-mail also removes its attachment row, which is checked below by id.
		service.deleteEmail(other);
		assertEquals(0, Deployed.rows("select * from tbl_emails where email_id = ?", other).size());
		assertEquals(0, Deployed.rows("select * from tbl_attachments where attachment_id = ?", leaflet).size());
	}

	/** A delete that the database refuses reaches the caller, and the e-mail stays. */
	@Test
	public void refusedDeleteIsReported() throws Exception {
		Long id = service.addEmail(email("Kept sale", "M"), Arrays.asList(attachment("kept"))).getEmailId();
		// The trigger makes every delete on tbl_attachments fail with SQLSTATE 45000, so
		// deleteEmail cannot complete.
		Deployed.rows("create trigger keep_attachments before delete on tbl_attachments for each row signal sqlstate '45000' set message_text = 'in use'");
		try {
			service.deleteEmail(id);
			fail();
		} catch (EJBException e) {
		} finally {
			// Dropped in finally so that a failure here does not leave the trigger to break other
			// tests on the shared database.
			Deployed.rows("drop trigger keep_attachments");
		}
		// The e-mail row still exists, so nothing of the refused delete was kept.
		assertEquals(1, Deployed.rows("select * from tbl_emails where email_id = ?", id).size());
	}

	/** Search and count leave out the given status; search also narrows by type. */
	@Test
	public void searchLeavesOutStatusAndOtherTypes() {
		service.addEmail(email("Winter offer", "M"), null);
		service.addEmail(email("Winter notice", "N"), null);
		Email deleted = email("Winter old", "M");
		deleted.setDispStatus("9");
		service.addEmail(deleted, null);
		// Of the three "Winter" e-mails, status "9" is excluded and type "M" drops the "N" one,
		// which leaves one.
		assertEquals(1, service.searchEmail(ACCOUNT, null, "M", "Winter", "9", "", 0, 10).size());
		// An empty type does not filter, so both e-mails without status "9" match.
		assertEquals(2, service.searchEmail(ACCOUNT, null, "", "Winter", "9", "order by subject desc", 0, 10).size());
		assertEquals(2, service.countEmail(ACCOUNT, null, "Winter", "9"));
		// With offset 1 and limit 1 under subject descending, "Winter offer" sorts first, so the
		// single row returned is "Winter notice".
		List<Email> second = service.searchEmail(ACCOUNT, null, "", "Winter", "9", "order by subject desc", 1, 1);
		assertEquals(1, second.size());
		assertEquals("Winter notice", second.get(0).getSubject());
	}

	/** J35: sent e-mails, their counts and lookups. */
	@Test
	public void sentEmails() throws Exception {
		// Inserts the contact directly, so the sent-e-mail search has a contact name in list 3501
		// to match.
		Deployed.rows("insert into tbl_contacts (contact_list_id, contact_name, email, disp_status) values (?, ?, ?, ?)", 3501L, "Nguyen An", "an@example.com", "1");
		Long emailId = service.addEmail(email("Sent sale", "M"), null).getEmailId();
		SentEmail sent = new SentEmail();
		sent.setAccountId(ACCOUNT);
		sent.setEmailId(emailId);
		sent.setContactListId(3501L);
		sent.setToEmail("an@example.com");
		sent.setToType("1");
		sent.setSentDate(new Date());
		sent.setDispStatus("1");
		Long sentId = service.addSentEmail(sent).getSentId();
		// Adding the same object again creates a second row with its own id.
		SentEmail other = service.addSentEmail(sent);

		sent.setDispStatus("2");
		sent.setReplyDate(new Date());
		// Only the second row is updated, to status "2"; the first keeps "1".
		service.updateSentEmail(other.getSentId(), sent);
		assertEquals("2", service.getSentEmailById(other.getSentId()).getDispStatus());
		assertEquals("1", service.getSentEmailById(sentId).getDispStatus());
		// With status "1", only the first of the two sent rows is counted.
		assertEquals(1, service.countSentEmail(ACCOUNT, null, emailId, "", "1"));
		assertEquals(1, service.countSentEmailByToEmail(ACCOUNT, null, null, 3501L, "2"));
		// A null status does not filter, so both rows are counted.
		assertEquals(2, service.countSentEmailByToEmail(ACCOUNT, null, null, 3501L, null));
		List<ViewSentEmail> found = service.searchSentEmail(ACCOUNT, null, emailId, "1", "Nguyen", "", "", 0, 10);
		// Both sent rows are found, each carrying the inserted contact's name.
		assertEquals(2, found.size());
		assertEquals("Nguyen An", found.get(0).getContactName());
		assertEquals(1, service.searchSentEmail(ACCOUNT, null, emailId, "1", "Nguyen", "", "", 1, 1).size());
		// With e-mail id 0 here, the first result is the row added first, whose status is still
		// "1".
		assertEquals(sentId, service.searchSentEmail(ACCOUNT, null, 0L, "", "Nguyen", "1", "", 0, 10).get(0).getSentId());
	}
}
