package ez.store.maintenance.ejb.session.service;

import ez.store.authenticate.ejb.entity.PosToken;
import ez.store.maintenance.ejb.entity.Pos;
import ez.store.maintenance.ejb.entity.PosStatus;
import ez.store.maintenance.ejb.entity.ResetPos;

import java.util.Date;
import java.util.List;

public interface IPosService extends IBaseMaintenanceService {
	/**
	 * Lookups by code or by serial both take the POS type together with location and account scope.
	 */
	Pos getPosByCode(String posType, String posCode, Long locationId, Long accountId);

	Pos getPosBySerial(String posType, String posSerial, Long locationId, Long accountId);

	List<Pos> getPos(Long locationId, Long accountId);

	List<Pos> searchPos(Long locationId, Long accountId, String keyword, String posType);

	/**
	 * Registration is scoped by location and account, like the lookups and unregisterPos.
	 */
	Pos registerPos(String posType, String posCode, String posName, String posSerial, Long locationId, Long accountId,
			String accountNo, int maxPos, List<PosToken> listToken);

	void unregisterPos(String posType, String posCode, String posSerial, Long locationId, Long accountId);

	/**
	 * Takes only the account number, with no location to narrow it.
	 */
	void unregisterAllPos(String accountNo);

	List<PosStatus> searchPosStatus(String keyword, String posType, String dispStatus, Date fromDate, Date toDate,
			Long locationId, Long accountId);

	PosStatus insert(PosStatus entity);

	/**
	 * Returns nothing, unlike insert, which hands back the stored PosStatus.
	 */
	void update(Long id, PosStatus entity);

	PosStatus getPosStatusById(Long id);

	List<PosStatus> getPosStatusByPosId(Long posId);

	List<ResetPos> getPosReset(Long accountId, Long locationId, Long posId, String serial, Date date);

	void savePosResetStatus(Long accountId, Long locationId, Long posId, String serial, String dispStatus);

	public ResetPos insertResetPos(ResetPos entity);

	/**
	 * posToken is returned via arg (listToken)
	 */
	int getToken(String posType, String posSerial, Long locationId, Long accountId, int maxPos,
			List<PosToken> listToken);

	void deletePosByLocationId(Long locationId);
}
