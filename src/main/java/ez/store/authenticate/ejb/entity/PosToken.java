package ez.store.authenticate.ejb.entity;

import java.io.Serializable;

/** A token code held by a signed-in POS, handed in by the caller when a code is allocated. */
public class PosToken implements Serializable {
	private static final long serialVersionUID = 1L;

	private int tokenCode;

	public int getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(int tokenCode) {
		this.tokenCode = tokenCode;
	}
}
