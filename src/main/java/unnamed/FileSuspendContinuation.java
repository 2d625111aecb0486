/*
 * Keeps the suspended state of StoryImageRepository.loadStoryImageUri: a file, the last result and
 * a step label. On resumption it stores the incoming result, sets the label's high bit and calls
 * that method again with itself.
 */
package unnamed;

import java.io.File;

public final class FileSuspendContinuation extends Continuation2 {
    public File file;
    public Object result;
    public int label;
    public final StoryImageRepository owner;

    public FileSuspendContinuation(StoryImageRepository storyImageRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = storyImageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadStoryImageUri(null, this);
    }
}
