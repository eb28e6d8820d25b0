package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.Pos;
import ez.store.maintenance.ejb.entity.PosStatus;
import ez.store.maintenance.ejb.entity.ResetPos;

import java.util.Date;
import java.util.List;

/**
* @ucd
*/
public interface IPosManager extends IBaseMaintenanceManager {
	/**
	 * @ucd
	 * 
	 * @param code
	 * @param serial
	 * @param chainId
	 * @param storeId
	 * @return
	 */
   Pos getPosByCode(String code, String serial, Long chainId, Long storeId);
   /**
    * Takes the same four arguments as getPosByCode, so both code and serial are passed to either
    * lookup.
    */
   Pos getPosBySerial(String code, String serial, Long chainId, Long storeId);
	
	/**
	 * @ucd
	 * 
	 * @param chainId
	 * @param storeId
	 * @return
	 */
	List<Pos> getPos(Long chainId, Long storeId);
	
	/**
	 * @ucd
	 * 
	 * @param chainId
	 * @param storeId
	 * @param name
	 * @param code
	 * @return
	 */
	List<Pos> searchPos(Long chainId,Long storeId, String name, 
			String code);
	/**
	 * @ucd
	 * 
	 * @param pos
	 * @return
	 */
	Pos registerPos(Pos pos);
	/**
	 * @ucd
	 * 
	 * @param code
	 * @param serial
	 * @param platform
	 * @param chainId
	 * @param storeId
	 */
	void unregisterPos(String code, String serial,String platform, Long chainId, Long storeId);
	
	/**
	 * @ucd
	 * 
	 * @param username
	 */
	void unregisterAllPos(String username);
	
	/**
	 * @ucd 
	 */
	List<PosStatus> searchPosStatus(String code, String name, String type, Date startDate, Date endDate, Long chainId, Long storeId);
	
	/**
	 * @ucd 
	 */
	PosStatus insert(PosStatus posStatus);
	
	/**
	 * @ucd 
	 */
	void update(Long posId, PosStatus posStatus);
	/**
	 * @ucd 
	 */
	PosStatus getPosStatusById(Long posId);
	/**
	 * @ucd 
	 */
	List<PosStatus> getPosStatusByPosId(Long posId);


	/*
	 * @ucd dung de tra ve danh sach pos can reset du lieu
	 */
	public List<ResetPos> getPosReset(Long chainId, Long storeId, Long posId, String saleOrderType, Date updateDate);
	
	/*
	 * @ucd dung de luu dispstatus sau khi tai toan bo du lieu van duoc load
	 */
	public void savePosResetStatus(Long posId, Long chainId, Long storeId, String dispStatus, String platform);
	
	/**
	 * @ucd dung de luu khi reset data
	 * 
	 * @param model
	 * @return
	 */
	ResetPos insertResetPos(ResetPos model);

	/**
	 * Removes by location id only, with no chain or store argument.
	 */
	void deletePosByLocationId(Long locationId);


}
