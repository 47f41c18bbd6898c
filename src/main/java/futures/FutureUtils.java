package futures;

import futures.a_2;

public final class FutureUtils {
   
  
  public static Throwable tryInternalFastPathGetFailure(a_2 futureBase){
    return futureBase. a();
  }
   
}
