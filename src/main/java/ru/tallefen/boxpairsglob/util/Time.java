/*
 * Builds the current UTC time and date as a URL query fragment, writing each colon as %3A and each
 * slash as %2F.
 */
package ru.tallefen.boxpairsglob.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Time {


    public static String GetUTCparsedTimeAsString() {

        SimpleDateFormat sdf = new SimpleDateFormat("HH mm ss dd MM yyyy");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Splitting on spaces yields six zero-padded fields in the order hour, minute, second,
        // day, month, year.
        String[] timeArray = sdf.format(new Date()).split(" ");



        return "UT=" + timeArray[0] + "%3A" + timeArray[1] + "%3A" +  timeArray[2] + "&DATE=" + timeArray[3] + "%2F" +  timeArray[4] + "%2F" + timeArray[5];
    }



}
