/*
 * Maps an int status to a StatusResult by delegating to ResultFactory.create.
 */
package unnamed;

public abstract class StatusMapper {
    
    public static final StatusResult toResult(int $this$toResult) {
        return ResultFactory.create($this$toResult);
    }
}
