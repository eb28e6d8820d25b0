package ez.utils.string;

import java.text.Normalizer;

public class StringUtils {

	/**
	 * True for null and for text that is empty once trimmed.
	 */
	public static boolean isNull(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static String convertString2Ansi(String str) {
		return removeVietNamese(str);
	}

	/**
	 * Drops the Vietnamese tone and vowel marks and turns the letter d with stroke into d, e.g.
	 * "Nguy\u1EC5n \u0110\u1EE9c" into "Nguyen Duc".
	 */
	public static String removeVietNamese(String str) {
		if (str == null) {
			return null;
		}
		String decomposed = Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return decomposed.replace('\u0111', 'd').replace('\u0110', 'D');
	}
}
