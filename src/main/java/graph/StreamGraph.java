package graph;

public interface StreamGraph {
}
