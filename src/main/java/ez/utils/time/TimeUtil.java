/*
 * Measures active time across a set of dates, in seconds: the dates are sorted, the span from the
 * earliest one is cut into 60-second buckets, and each bucket holding any date adds 60.
 */
package ez.utils.time;

import java.util.Date;

public class TimeUtil {

    public static long caculateDurationTime(Date[] arrDate) {
        long durationTime = 0L;
        long timeStep = 60L; // seconds 
        try {
            if(arrDate == null || arrDate.length <= 0) {
                return durationTime;
            }
            // sorting the dates
            int n = arrDate.length;

            // Sorts the caller's array in place, so the bucket scan below can read it in a single
            // forward pass.
            for(int i = 0; i < (n - 1); ++i) {
                for(int j = i + 1; j < n; ++j) {
                    if(arrDate[i].getTime() > arrDate[j].getTime()) {
                        Date temp = arrDate[i];
                        arrDate[i] = arrDate[j];
                        arrDate[j] = temp;
                    }
                }
            }

            long beginTime = arrDate[0].getTime();
            long endTime = arrDate[n - 1].getTime();
            // Dates at 0s, 30s and 150s give 2 here, raised to 3 buckets; two of them hold dates,
            // so 120 is returned.
            long step = ((endTime - beginTime) / (timeStep * 1000));

            // One bucket more than the whole minutes between the first and the last date, so the
            // last date's minute is counted too.
            ++step;


            int index = 0;
            for (int i = 1; i <= step; ++i) {
                long startTime = beginTime + ((i - 1) * (timeStep * 1000L));
                long finishTime = beginTime + (i * (timeStep * 1000L));
                boolean exists = false;
                while(index < n && arrDate[index].getTime() >= startTime && arrDate[index].getTime() < finishTime) { // start inclusive, end exclusive
                    exists = true;
                    index++;
                }
                if(exists)  durationTime += 1;
            }

        } catch (Exception e) {
        }
        // An exception, such as one from a null element, is swallowed, and the count so far, times
        // 60, is returned.
        return durationTime * timeStep;
    }
}
