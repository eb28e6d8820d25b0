/*
 * Manages POS registrations and their status and reset records for remote callers, mostly by
 * forwarding to the POS manager. registerPos and getToken do their own work: both look for the
 * lowest free token code from 1 to maxPos, counting codes of terminals already saved for the
 * location and account plus those in the caller's PosToken list. getToken only reports a code and
 * saves nothing, and registerPos recomputes the code itself before saving, so a value from
 * getToken is not reserved between the two calls.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.authenticate.ejb.entity.PosToken;
import ez.store.maintenance.ejb.entity.Pos;
import ez.store.maintenance.ejb.entity.PosStatus;
import ez.store.maintenance.ejb.entity.ResetPos;
import ez.store.maintenance.ejb.session.manager.IPosManager;
import ez.store.maintenance.ejb.session.manager.bean.PosManagerBean;
import ez.store.maintenance.ejb.session.service.IPosService;
import ez.utils.string.StringUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(IPosService.class)
public class PosServiceBean extends BaseMaintenanceServiceBean implements IPosService {

	private IPosManager getManagerBean() {
		return (IPosManager) getManagerBean(PosManagerBean.class);
	}

    public Pos getPosByCode(String posType, String posCode, Long locationId, Long accountId) {
        return getManagerBean().getPosByCode(posType, posCode, locationId, accountId);
    }
    
    public Pos getPosBySerial(String posType, String posSerial, Long locationId, Long accountId) {
        return getManagerBean().getPosBySerial(posType, posSerial, locationId, accountId);
    }
    
    public List<Pos> getPos(
            Long locationId, Long accountId) {
        return getManagerBean().getPos(locationId, accountId);
    }
    
	public List<Pos> searchPos(
            Long locationId, Long accountId, 
            String keyword, String posType) {
        return getManagerBean().searchPos(
                locationId, accountId, 
                keyword, posType);
	}

	/**
	 * Returns null if a saved terminal's or a PosToken's code exceeds maxPos, or if every code
	 * from 1 to maxPos is taken; otherwise it saves a new Pos with the lowest free code and
	 * returns the manager's result.
	 */
	public Pos registerPos(
            String posType, String posCode, String posName, String posSerial,
            Long locationId, Long accountId, String accountNo, 
            int maxPos, List<PosToken> listToken) {
        List<Pos> listPos = getManagerBean().getPos(locationId, accountId);
        // Slot n-1 records whether token code n is in use, so codes are taken to start at 1; Java
        // zero-fills new int arrays, so every slot starts free.
        int arrToken[] = new int[maxPos];
        
        for (int i = 0; i < arrToken.length; i++) {
            arrToken[i] = 0;
        }
        
        if (listPos != null && listPos.size() > 0) {
            for (Pos p : listPos) {
                // A single code above maxPos makes the whole registration return null before
                // anything is saved.
                if (p.getTokenCode() <= maxPos) {
                    arrToken[p.getTokenCode() - 1] = 1;
                } else {
                    return null;
                }
            }
        }
        
        // Codes in listToken are marked exactly like those of saved terminals, so a code held in
        // either source is skipped.
        if (listToken != null && listToken.size() > 0) {
            for (PosToken p : listToken) {
                if (p.getTokenCode() <= maxPos) {
                    arrToken[p.getTokenCode() - 1] = 1;
                } else {
                    return null;
                }
            }
        }
        
        // first token code not yet taken
        int tokenCode = 1;
        // Counts the run of taken slots from the start: with maxPos 4 and used codes 1, 2 and 4,
        // slots 0 and 1 raise tokenCode to 3 and slot 2 is free, so the code is 3; with all four
        // taken tokenCode ends at 5 and the else branch returns null.
        for (int i = 0; i < arrToken.length; i++) {
            if (arrToken[i] == 1) {
                tokenCode ++;
            } else {
                break;
            }
        }
        
        if (tokenCode <= maxPos) {
            Pos pos = new Pos();
            pos.setPosType(posType);
            pos.setPosCode(posCode);
            pos.setPosSerial(posSerial);
            pos.setPosName(posName);
            pos.setTokenCode(tokenCode);
            pos.setLocationId(locationId);
            pos.setAccountId(accountId);
            pos.setAccountNo(accountNo);
            // Status, default flag and registering user are fixed values rather than caller input,
            // and the registration time is the server's current time.
            pos.setDispStatus("1");
            pos.setIsDefault("1");
            pos.setRegUser("");
            pos.setRegDttm(new Date());
            return getManagerBean().registerPos(pos);
        } else {
            return null;
        }
	}
	
	public void unregisterPos(String posType, String posCode, String posSerial, 
            Long locationId, Long accountId) {
        getManagerBean().unregisterPos(posType, posCode, posSerial, locationId, accountId);
	}
	
	public void unregisterAllPos(String accountNo) {
		getManagerBean().unregisterAllPos(accountNo);
	}
    
    public List<PosStatus> searchPosStatus(
            String keyword, String posType, String dispStatus, 
            Date fromDate, Date toDate, Long locationId, Long accountId) {
        return getManagerBean().searchPosStatus(
                keyword, posType, dispStatus, 
                fromDate, toDate, locationId, accountId);
    }
    
    public PosStatus insert(PosStatus bean) {
        return getManagerBean().insert(bean);
    }
    
    public void update(Long posStatusId, PosStatus bean) {
        getManagerBean().update(posStatusId, bean);
    }
    
    public PosStatus getPosStatusById(Long posStatusId) {
        return getManagerBean().getPosStatusById(posStatusId);
    }
    
    public List<PosStatus> getPosStatusByPosId(Long posId) {
        return getManagerBean().getPosStatusByPosId(posId);
    }
    
    public List<ResetPos> getPosReset(Long accountId, Long locationId, Long posId, 
            String serial, Date date) {
        return getManagerBean().getPosReset(accountId, locationId, posId, serial, date);
    }
    
    public void savePosResetStatus(Long accountId, Long locationId,
            Long posId, String serial, String dispStatus) {
        getManagerBean().savePosResetStatus(accountId, locationId, posId, serial, dispStatus);
    }
    
    public ResetPos insertResetPos(ResetPos bean) {
        return getManagerBean().insertResetPos(bean);
    }
    
    /**
     * Returns 0 when StringUtils.isNull reports posType or when no code is free; with a serial it
     * returns the matching terminal's code, or 0 if none, without checking maxPos.
     */
    public int getToken(String posType, String posSerial, Long locationId, 
            Long accountId, int maxPos, List<PosToken> listToken) {
        if (StringUtils.isNull(posType)) {
            return 0;
        }
        
        if (!StringUtils.isNull(posSerial)) {
            Pos pos = getManagerBean().getPosBySerial(posType, posSerial, locationId, accountId);
            return pos != null ? pos.getTokenCode() : 0;
        } else {
            List<Pos> listPos = getManagerBean().getPos(locationId, accountId);

            // Keys are the codes as strings; unlike registerPos, a code above maxPos is just
            // stored and never makes the method fail.
            Map<String, Integer> mapTokens = new HashMap<String, Integer>();
            if (listPos != null && listPos.size() > 0) {
                for (Pos p : listPos) {
                    mapTokens.put(String.valueOf(p.getTokenCode()), new Integer(p.getTokenCode()));
                }
            }
            
            if (listToken != null && listToken.size() > 0) {
                for (PosToken t : listToken) {
                    if (!mapTokens.containsKey(String.valueOf(t.getTokenCode()))) {
                        mapTokens.put(String.valueOf(t.getTokenCode()), new Integer(t.getTokenCode()));
                    }
                }
            }
            
            int i = 1;
            // The empty-bodied loop walks i from 1 past every used code and stops at maxPos + 1 at
            // the latest: with maxPos 3 and codes 1 and 3 it stops at 2; with codes 1, 2 and 3 it
            // reaches 4 and the method returns 0.
            for (i = 1; mapTokens.containsKey(String.valueOf(i)) && i <= maxPos; i++);
             
            if (i <= maxPos) {
                return i;
            } else {
                return 0;
            }
        }
    }
    
    public void deletePosByLocationId(Long locId) {
        getManagerBean().deletePosByLocationId(locId);
    }
}
