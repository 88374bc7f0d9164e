// Stand-in for the maker's framework bean stark.common.other.bean.TranslateRet (a translate
// service's reply), written from this project's call sites only. Gson fills it from a reply such as
// {"error_code":"54004"}.
package stark.common.other.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the translate service; only its error code is read.
 */
public class TranslateRet {
    @SerializedName("error_code")
    private String errCode;

    public String getErrCode() {
        return errCode;
    }
}
