// Stand-in for cretin autoupdate's settings bean.
package com.cretin.www.cretinautoupdatelibrary.model;

/**
 * Setters here return void, unlike the library's UpdateConfig, whose setters return the config so
 * calls can be chained.
 */
public class UpdateConfig {
    private boolean needFileMD5Check;
    private int uiThemeType;
    private int dataSourceType;
    private boolean showNotification;

    public boolean isNeedFileMD5Check() {
        return needFileMD5Check;
    }

    public void setNeedFileMD5Check(boolean needFileMD5Check) {
        this.needFileMD5Check = needFileMD5Check;
    }

    public int getUiThemeType() {
        return uiThemeType;
    }

    public void setUiThemeType(int uiThemeType) {
        this.uiThemeType = uiThemeType;
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    public void setDataSourceType(int dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }
}
