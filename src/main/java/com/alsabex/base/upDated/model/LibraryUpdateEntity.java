package com.alsabex.base.upDated.model;

/**
 * What an update answer must give (implemented by com.selnedex.entity.VersionInfo).
 */
public interface LibraryUpdateEntity {
    int getVersionCodes();

    int getPreBaselineCodes();

    int getIsForceUpdates();

    String getApkSizes();

    String getVersionNames();

    String getHasAffectCodess();

    String getDownurls();

    String getUpdateLogs();
}
