/*
 * A base for fork/join tasks that split a Spliterator into a binary tree of CountedCompleter
 * tasks. compute keeps splitting while the size estimate exceeds a threshold, forking one child
 * each time and continuing in the other, and then runs doLeaf on the piece that remains.
 * Subclasses supply doLeaf and makeChild. The threshold is worked out once at the root and copied
 * into every child.
 */
package java8.util.stream;

import java8.util.Spliterator;
import java8.util.concurrent.CountedCompleter;
import java8.util.concurrent.ForkJoinPool;
import java8.util.concurrent.ForkJoinWorkerThread;

abstract class AbstractTask<P_IN, P_OUT, R, K extends AbstractTask<P_IN, P_OUT, R, K>> extends CountedCompleter<R> {
    /**
     * This allows four leaf tasks per unit of common-pool parallelism, so a parallelism of 3 gives
     * 12.
     */
    public static final int LEAF_TARGET = ForkJoinPool.getCommonPoolParallelism() << 2;
    public Spliterator<P_IN> spliterator;
    public long targetSize;
    public K leftChild;
    public K rightChild;
    public R localResult;

    public AbstractTask(K parent, Spliterator<P_IN> spliterator) {
        super(parent);
        this.spliterator = spliterator;
        K parent_ = parent;
        // Only the root has no parent. Children copy the parent's target size, so the threshold
        // is computed only once, at the root.
        if (parent_ != null) {
            this.targetSize = parent_.targetSize;
        }
    }

    /**
     * Inside a worker thread the task uses that thread's pool parallelism. Any other thread falls
     * back to the common-pool value.
     */
    public static int getLeafTarget() {
        Thread t = Thread.currentThread();
        if (t instanceof ForkJoinWorkerThread) {
            return ((ForkJoinWorkerThread) t).getPool().getParallelism() << 2;
        }
        return LEAF_TARGET;
    }

    public K getParent() {
        return (K) getCompleter();
    }

    // Splits until the estimate drops to the target size, forking left and right children in turn,
    // then computes the remaining part as a leaf.
    @Override // java8.util.concurrent.CountedCompleter
    public void compute() {
        Spliterator<P_IN> rightSplit;
        AbstractTask<P_IN, P_OUT, R, K> task;
        Spliterator<P_IN> rightSplit2 = this.spliterator;
        AbstractTask<P_IN, P_OUT, R, K> task2 = this;
        long sizeEstimate = rightSplit2.estimateSize();
        // For example, an estimate of 1000 with a leaf target of 16 gives a threshold of 62, so
        // splitting stops once a piece estimates 62 or fewer.
        long sizeThreshold = task2.getTargetSize(sizeEstimate);
        boolean forkRight = false;
        while (true) {
            // A null from trySplit means the piece cannot be split, so it becomes a leaf whatever
            // its size.
            if (sizeEstimate <= sizeThreshold || (rightSplit = rightSplit2.trySplit()) == null) {
                break;
            } else {
                // The left child takes the prefix returned by trySplit. The right child keeps the
                // remainder, which is still held in rightSplit2.
                K leftChild2 = task2.makeChild(rightSplit);
                task2.leftChild = leftChild2;
                K rightChild2 = task2.makeChild(rightSplit2);
                task2.rightChild = rightChild2;
                // With a pending count of 1, the first child to finish brings the count to zero,
                // and the second child's completion then completes this task.
                task2.addToPendingCount(1);
                // The forked side alternates. The first split forks the left child and continues
                // with the right; the next split forks the right child and continues with the
                // left, taking the prefix spliterator.
                if (forkRight) {
                    forkRight = false;
                    task = leftChild2;
                    rightSplit2 = rightSplit;
                } else {
                    task = rightChild2;
                    rightChild2 = leftChild2;
                    forkRight = true;
                }
                rightChild2.fork();
                // The size is estimated again for the piece the continuing task now holds.
                sizeEstimate = rightSplit2.estimateSize();
                task2 = task;
            }
        }
        // propagateCompletion walks up the completers. Each one whose pending count is already
        // zero completes and runs onCompletion, and the walk stops at the first one that still has
        // a pending count.
        task2.setLocalResult(task2.doLeaf());
        task2.propagateCompletion();
    }

    public final long getTargetSize(long sizeEstimate) {
        long s = this.targetSize;
        // Zero means no threshold has been set yet, so only a root whose targetSize is zero
        // computes and caches one.
        if (s != 0) {
            return s;
        }
        long s2 = suggestTargetSize(sizeEstimate);
        this.targetSize = s2;
        return s2;
    }

    public static long suggestTargetSize(long sizeEstimate) {
        long s = sizeEstimate / ((long) getLeafTarget());
        // Clamping keeps the threshold at least 1. An estimate of 5 with a leaf target of 16
        // divides to 0 and becomes 1.
        return s > 0 ? s : 1;
    }

    @Override
    public R getRawResult() {
        return this.localResult;
    }

    public void setLocalResult(R localResult2) {
        this.localResult = localResult2;
    }

    public R getLocalResult() {
        return this.localResult;
    }

    public boolean isLeaf() {
        // Both children are assigned together when a task splits, so a null left child means this
        // task never split.
        return this.leftChild == null;
    }

    public boolean isRoot() {
        return getParent() == null;
    }

    @Override
    public void onCompletion(CountedCompleter<?> countedCompleter) {
        // Dropping the spliterator and the child links after completion lets finished subtrees be
        // collected, while localResult is kept.
        this.spliterator = null;
        this.rightChild = null;
        this.leftChild = null;
    }

    public abstract R doLeaf();

    public abstract K makeChild(Spliterator<P_IN> spliterator);
}
