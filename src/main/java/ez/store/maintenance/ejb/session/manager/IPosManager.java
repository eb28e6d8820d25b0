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
	 * @param posType
	 * @param posCode
	 * @param locationId
	 * @param accountId
	 * @return
	 */
   Pos getPosByCode(String posType, String posCode, Long locationId, Long accountId);
   /**
    * Takes the arguments of getPosByCode, with posSerial in place of posCode.
    */
   Pos getPosBySerial(String posType, String posSerial, Long locationId, Long accountId);
	
	/**
	 * @ucd
	 * 
	 * @param locationId
	 * @param accountId
	 * @return
	 */
	List<Pos> getPos(Long locationId, Long accountId);
	
	/**
	 * @ucd
	 * 
	 * @param locationId
	 * @param accountId
	 * @param keyword
	 * @param posType
	 * @return
	 */
	List<Pos> searchPos(Long locationId,Long accountId, String keyword, 
			String posType);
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
	 * @param posType
	 * @param posCode
	 * @param posSerial
	 * @param locationId
	 * @param accountId
	 */
	void unregisterPos(String posType, String posCode,String posSerial, Long locationId, Long accountId);
	
	/**
	 * @ucd
	 * 
	 * @param accountNo
	 */
	void unregisterAllPos(String accountNo);
	
	/**
	 * @ucd 
	 */
	List<PosStatus> searchPosStatus(String keyword, String posType, String dispStatus, Date fromDate, Date toDate, Long locationId, Long accountId);
	
	/**
	 * @ucd 
	 */
	PosStatus insert(PosStatus posStatus);
	
	/**
	 * @ucd 
	 */
	void update(Long posStatusId, PosStatus posStatus);
	/**
	 * @ucd 
	 */
	PosStatus getPosStatusById(Long posStatusId);
	/**
	 * @ucd 
	 */
	List<PosStatus> getPosStatusByPosId(Long posId);


	/*
	 * @ucd dung de tra ve danh sach pos can reset du lieu
	 */
	public List<ResetPos> getPosReset(Long accountId, Long locationId, Long posId, String serial, Date date);
	
	/*
	 * @ucd dung de luu dispstatus sau khi tai toan bo du lieu van duoc load
	 */
	public void savePosResetStatus(Long accountId, Long locationId, Long posId, String serial, String dispStatus);
	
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
