package ez.store.maintenance.ejb.session.service;

import ez.store.authenticate.ejb.entity.PosToken;
import ez.store.maintenance.ejb.entity.Pos;
import ez.store.maintenance.ejb.entity.PosStatus;
import ez.store.maintenance.ejb.entity.ResetPos;

import java.util.Date;
import java.util.List;

public interface IPosService extends IBaseMaintenanceService {
	/**
	 * Lookups by code or by serial both take the acting user together with store and chain scope.
	 */
	Pos getPosByCode(String posCode, String user, Long storeId, Long chainId);

	Pos getPosBySerial(String serialNumber, String user, Long storeId, Long chainId);

	List<Pos> getPos(Long storeId, Long storeGroupId);

	List<Pos> searchPos(Long storeId, Long storeGroupId, String account, String name);

	/**
	 * Registration is scoped by storeGroupId, whereas the lookups and unregisterPos take chainId.
	 */
	Pos registerPos(String code, String serialNumber, String serverIp, String user, Long storeId, Long storeGroupId,
			String macAddress, int posType, List<PosToken> posTokens);

	void unregisterPos(String code, String serialNumber, String user, Long storeId, Long chainId);

	/**
	 * Takes only the user, with no store or chain to narrow it.
	 */
	void unregisterAllPos(String user);

	List<PosStatus> searchPosStatus(String field, String value, String type, Date deviceStartDate, Date deviceEndDate,
			Long storeId, Long storeGroupId);

	PosStatus insert(PosStatus entity);

	/**
	 * Returns nothing, unlike insert, which hands back the stored PosStatus.
	 */
	void update(Long id, PosStatus entity);

	PosStatus getPosStatusById(Long id);

	List<PosStatus> getPosStatusByPosId(Long posId);

	List<ResetPos> getPosReset(Long storeId, Long chainId, Long posId, String status, Date date);

	void savePosResetStatus(Long posResetId, Long posId, Long storeId, String chainId, String status);

	public ResetPos insertResetPos(ResetPos entity);

	/**
	 * posToken is returned via arg (posTokens)
	 */
	int getToken(String posCode, String posServerIp, Long storeId, Long chainId, int posType,
			List<PosToken> posTokens);

	void deletePosByLocationId(Long locationId);
}
