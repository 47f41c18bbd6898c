/*
 * Forwards to Guava's InternalFutures.tryInternalFastPathGetFailure, so callers can read a failed
 * future's cause through that fast path.
 */
package futures;

import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

public final class FutureUtils {
   
  
  public static Throwable tryInternalFastPathGetFailure(InternalFutureFailureAccess futureBase){
    return InternalFutures.tryInternalFastPathGetFailure(futureBase);
  }
   
}
