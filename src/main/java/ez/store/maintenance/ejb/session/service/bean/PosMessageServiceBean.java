/*
 * Forwards remote, stateless requests for POS messages and their sent copies to the POS message
 * manager and returns its results unchanged. Messages and sent copies each have add, update, paged
 * search and count operations, with delete offered only for messages; a sent copy is tied to its
 * message through posMessageId in the sent-copy search and count. The bean keeps no fields, and
 * the manager is looked up anew for every call.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.PosMessage;
import ez.store.maintenance.ejb.entity.PosSentMessage;
import ez.store.maintenance.ejb.session.manager.IPosMessageManager;
import ez.store.maintenance.ejb.session.manager.bean.PosMessageManagerBean;
import ez.store.maintenance.ejb.session.service.IPosMessageService;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(IPosMessageService.class)
public class PosMessageServiceBean extends BaseMaintenanceServiceBean 
        implements IPosMessageService {
    
    /**
     * Casts the inherited lookup's result to IPosMessageManager; a class not implementing that
     * interface would fail with ClassCastException.
     */
    private IPosMessageManager getPosMessageManager() {
        return (IPosMessageManager) getManagerBean(PosMessageManagerBean.class);
    }
    
    public PosMessage addPosMessage(PosMessage bean) {
        return getPosMessageManager().addPosMessage(bean);
    }
    
    public PosMessage updatePosMessage(Long posMessageId, PosMessage bean) {
        return getPosMessageManager().updatePosMessage(posMessageId, bean);
    }
    
    public void deletePosMessage(Long posMessageId) {
        getPosMessageManager().deletePosMessage(posMessageId);
    }
    
    /**
     * countPosMessage has no date parameters, so a count obtained alongside a dated search is
     * taken without that range.
     */
    public List<PosMessage> searchPosMessage(Long accountId, Long locationId, 
            String keyword, String dispStatus, Date fromDate, Date toDate, 
            String orderClause, int currentPage, int itemsPerPage) {
        return getPosMessageManager().searchPosMessage(accountId, locationId, 
                keyword, dispStatus, fromDate, toDate, orderClause, currentPage, itemsPerPage);
    }
    
    public long countPosMessage(Long accountId, Long locationId, 
            String keyword, String dispStatus) {
        return getPosMessageManager().countPosMessage(accountId, locationId, keyword, dispStatus);
    }
    
    public PosSentMessage addPosSentMessage(PosSentMessage bean) {
        return getPosMessageManager().addPosSentMessage(bean);
    }
    
    public PosSentMessage updatePosSentMessage(Long posSentMessageId, PosSentMessage bean) {
        return getPosMessageManager().updatePosSentMessage(posSentMessageId, bean);
    }
    
    /**
     * Shares its filters with countPosSentMessage except for order and paging, which only the
     * search takes.
     */
    public List<PosSentMessage> searchPosSentMessage(Long accountId, Long locationId, 
            Long posMessageId, String keyword, String dispStatus,
            String orderClause, int currentPage, int itemsPerPage) {
        return getPosMessageManager().searchPosSentMessage(accountId, locationId, 
                posMessageId, keyword, dispStatus, 
                orderClause, currentPage, itemsPerPage);
    }
    
    /**
     * Counts the sent copies of one message whose status equals dispStatus; unlike
     * searchPosSentMessage it does not filter by account, location or keyword.
     */
    public long countPosSentMessage(Long accountId, Long locationId, 
            Long posMessageId, String keyword, String dispStatus) {
        return getPosMessageManager().countPosSentMessage(accountId, locationId, 
                posMessageId, keyword, dispStatus);
    }
}
