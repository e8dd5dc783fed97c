// Stand-in for the Aliyun OSS SDK's OSSImpl under a renamed name (library not served): keeps its settings; requests
// are not available (the app's uploads go through the com.alibaba.sdk.android.oss.OSSClient stand-in).
package app.facade;

import android.content.Context;

import java.io.IOException;

import callback.ResponseCallback;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;

import model.ArrayTable;
import model.BatchPassRequest;
import model.BatchPassResponse;
import model.BatchRequest;
import model.BatchResponse;
import model.BufferResponse;
import model.BufferTable;
import model.CacheRequest;
import model.CacheResponse;
import model.ChannelRequest;
import model.ChannelTable;
import model.CommandRequest;
import model.CommandResponse;
import model.DrawRequest;
import model.DrawResponse;
import model.EventRequest;
import model.EventResponse;
import model.FenceRequest;
import model.FenceResponse;
import model.FilterRequest;
import model.FilterResponse;
import model.FrameRequest;
import model.FrameResponse;
import model.GpuParams;
import model.HolderRequest;
import model.LayerRequest;
import model.LayerResponse;
import model.LocalRequest;
import model.LocalResponse;
import model.MappingRequest;
import model.MappingResponse;
import model.MaterialRequest;
import model.MaterialTable;
import model.MeshTable;
import model.NodeTable;
import model.ParamsResponse;
import model.PipelineRequest;
import model.PipelineResponse;
import model.PixelRequest;
import model.PixelResponse;
import model.PlanRequest;
import model.PlanResponse;
import model.ProgramRequest;
import model.ProgramResponse;
import model.QueryRequest;
import model.QueryResponse;
import model.ResourceRequest;
import model.ResourceResponse;
import model.SamplerRequest;
import model.SamplerResponse;
import model.ScriptTable;
import model.SessionData;
import model.SessionState;
import model.ShaderRequest;
import model.ShaderResponse;
import model.SlotRequest;
import model.SlotResponse;
import model.SourceRequest;
import model.SourceResponse;
import model.StageRequest;
import model.StageResponse;
import model.StepRequest;
import model.StepResponse;
import model.StorageRequest;
import model.StreamRequest;
import model.StreamResponse;
import model.SurfaceRequest;
import model.SurfaceResponse;
import model.TargetRequest;
import model.TargetResponse;
import model.TextureRequest;
import model.TextureResponse;
import model.TokenRequest;
import model.UniformRequest;
import model.UniformResponse;
import model.ValueRequest;
import model.ValueResponse;
import model.ValueTable;
import model.VertexRequest;
import model.VertexResponse;

import task.Task;

/**
 * Keeps the credential provider it is given and the constructor arguments, but sends no request.
 * Each method that would ask the service for something fails at once instead, either with
 * StoreException or with UnsupportedOperationException. The only member that changes state is
 * configure. The SDK's client, by contrast, sends these requests to the storage service, so code
 * that goes through this class reaches only its failure path.
 */
public class DefaultStore implements Store {

    /**
     * context, schema and table are stored by the constructors and read by no method here.
     */
    private final Context context;
    private final String schema;
    private OSSCredentialProvider imageSource;
    private final LayerTable table;

    public DefaultStore(Context context, OSSCredentialProvider imageSource, LayerTable table) {
        this(context, null, imageSource, table);
    }

    public DefaultStore(Context context, String schema, OSSCredentialProvider imageSource, LayerTable table) {
        this.context = context;
        this.schema = schema;
        this.imageSource = imageSource;
        this.table = table;
    }

    /**
     * Each method that declares StoreException throws this at once, with the method's name in the
     * message, so its caller's StoreException handling runs instead of a response being returned.
     */
    private static StoreException unsupported(String operation) {
        return new StoreException(operation + " is not available in this stand-in");
    }

    @Override
    public String queryString(String identifier, String key, long defaultValue) throws StoreException {
        throw unsupported("queryString");
    }

    @Override
    public QueryResponse findQuery(QueryRequest key) throws StoreException, ResourceException {
        throw unsupported("findQuery");
    }

    @Override
    public BatchResponse findBatch(BatchRequest key) throws StoreException, ResourceException {
        throw unsupported("findBatch");
    }

    @Override
    public boolean hasPair(String identifier, String key) throws StoreException, ResourceException {
        throw unsupported("hasPair");
    }

    @Override
    public FrameResponse findFrame(FrameRequest key) throws StoreException, ResourceException {
        throw unsupported("findFrame");
    }

    @Override
    public SlotResponse findSlot(SlotRequest key) throws StoreException, ResourceException {
        throw unsupported("findSlot");
    }

    @Override
    public SessionState findSessionState(SessionData sessionData) throws StoreException, ResourceException {
        throw unsupported("findSessionState");
    }

    /**
     * Like every observe method in this class, this throws UnsupportedOperationException before it
     * touches the listener, so no Task is returned and the callback is never invoked. The SDK's
     * asynchronous calls return a task and report through the callback instead.
     */
    @Override
    public Task<BatchPassResponse> observeBatchPass(BatchPassRequest key, ResponseCallback<BatchPassRequest, BatchPassResponse> listener) {
        throw new UnsupportedOperationException("observeBatchPass is not available in this stand-in");
    }

    @Override
    public StreamResponse findStream(StreamRequest key) throws StoreException, ResourceException {
        throw unsupported("findStream");
    }

    @Override
    public Task<NodeTable> observeMesh(MeshTable key, ResponseCallback<MeshTable, NodeTable> listener) {
        throw new UnsupportedOperationException("observeMesh is not available in this stand-in");
    }

    @Override
    public SessionState findMonitor(SessionData key) throws StoreException, ResourceException {
        throw unsupported("findMonitor");
    }

    @Override
    public SourceResponse findSource(SourceRequest key) throws StoreException, ResourceException {
        throw unsupported("findSource");
    }

    @Override
    public Task<StreamResponse> observeSampler(StreamRequest key, ResponseCallback<StreamRequest, StreamResponse> listener) {
        throw new UnsupportedOperationException("observeSampler is not available in this stand-in");
    }

    @Override
    public ShaderResponse findShader(ShaderRequest key) throws StoreException, ResourceException {
        throw unsupported("findShader");
    }

    @Override
    public Task<PipelineResponse> observePipeline(PipelineRequest key, ResponseCallback<PipelineRequest, PipelineResponse> listener) {
        throw new UnsupportedOperationException("observePipeline is not available in this stand-in");
    }

    @Override
    public UniformResponse findUniform(UniformRequest key) throws StoreException, ResourceException {
        throw unsupported("findUniform");
    }

    @Override
    public TextureResponse findTexture(TextureRequest key) throws StoreException, ResourceException {
        throw unsupported("findTexture");
    }

    @Override
    public Task<ScriptTable> observeArray(ArrayTable key, ResponseCallback<ArrayTable, ScriptTable> listener) {
        throw new UnsupportedOperationException("observeArray is not available in this stand-in");
    }

    @Override
    public Task<SamplerResponse> observeSamplerChanges(SamplerRequest key, ResponseCallback<SamplerRequest, SamplerResponse> listener) {
        throw new UnsupportedOperationException("observeSamplerChanges is not available in this stand-in");
    }

    @Override
    public NodeTable findMesh(MeshTable mesh) throws StoreException, ResourceException {
        throw unsupported("findMesh");
    }

    @Override
    public FilterResponse findFilter(FilterRequest query) throws StoreException, ResourceException {
        throw unsupported("findFilter");
    }

    @Override
    public TargetResponse findTarget(TargetRequest material) throws StoreException, ResourceException {
        throw unsupported("findTarget");
    }

    @Override
    public Task<SessionState> observeSessionState(SessionData key, ResponseCallback<SessionData, SessionState> listener) {
        throw new UnsupportedOperationException("observeSessionState is not available in this stand-in");
    }

    @Override
    public ChannelTable findChannel(ChannelRequest key) throws StoreException, ResourceException {
        throw unsupported("findChannel");
    }

    @Override
    public ResourceResponse findResource(ResourceRequest key) throws StoreException, ResourceException {
        throw unsupported("findResource");
    }

    @Override
    public MaterialTable findMaterial(MaterialRequest key) throws StoreException, ResourceException {
        throw unsupported("findMaterial");
    }

    @Override
    public Task<DrawResponse> observeDraw(DrawRequest key, ResponseCallback<DrawRequest, DrawResponse> listener) {
        throw new UnsupportedOperationException("observeDraw is not available in this stand-in");
    }

    /**
     * Throws the unchecked UnsupportedOperationException, not the declared IOException, so a catch
     * for IOException does not stop it.
     */
    @Override
    public void closeSession(SessionData sessionData) throws IOException {
        throw new UnsupportedOperationException("closeSession is not available in this stand-in");
    }

    @Override
    public Task<VertexResponse> observeVertex(VertexRequest key, ResponseCallback<VertexRequest, VertexResponse> listener) {
        throw new UnsupportedOperationException("observeVertex is not available in this stand-in");
    }

    @Override
    public Task<MaterialTable> observeMaterial(MaterialRequest key, ResponseCallback<MaterialRequest, MaterialTable> listener) {
        throw new UnsupportedOperationException("observeMaterial is not available in this stand-in");
    }

    @Override
    public Task<CommandResponse> observeCommand(CommandRequest key, ResponseCallback<CommandRequest, CommandResponse> listener) {
        throw new UnsupportedOperationException("observeCommand is not available in this stand-in");
    }

    @Override
    public SurfaceResponse findSurface(SurfaceRequest key) throws StoreException, ResourceException {
        throw unsupported("findSurface");
    }

    @Override
    public ScriptTable findArray(ArrayTable key) throws StoreException, ResourceException {
        throw unsupported("findArray");
    }

    /**
     * Declares no checked exception and throws UnsupportedOperationException rather than
     * StoreException, so a caller's StoreException handling does not catch it.
     */
    @Override
    public String hashString(String identifier, String key) {
        throw new UnsupportedOperationException("hashString is not available in this stand-in");
    }

    @Override
    public Task<EventResponse> observeEvent(EventRequest key, ResponseCallback<EventRequest, EventResponse> listener) {
        throw new UnsupportedOperationException("observeEvent is not available in this stand-in");
    }

    @Override
    public Task<FenceResponse> observeFence(FenceRequest key, ResponseCallback<FenceRequest, FenceResponse> listener) {
        throw new UnsupportedOperationException("observeFence is not available in this stand-in");
    }

    @Override
    public Task<SourceResponse> observeSource(SourceRequest key, ResponseCallback<SourceRequest, SourceResponse> listener) {
        throw new UnsupportedOperationException("observeSource is not available in this stand-in");
    }

    @Override
    public PlanResponse findPlan(PlanRequest key) throws StoreException, ResourceException {
        throw unsupported("findPlan");
    }

    @Override
    public CacheResponse findCache(CacheRequest key) throws StoreException, ResourceException {
        throw unsupported("findCache");
    }

    @Override
    public StageResponse findStage(StageRequest key) throws StoreException, ResourceException {
        throw unsupported("findStage");
    }

    @Override
    public Task<TargetResponse> observeTarget(TargetRequest key, ResponseCallback<TargetRequest, TargetResponse> listener) {
        throw new UnsupportedOperationException("observeTarget is not available in this stand-in");
    }

    @Override
    public Task<FrameResponse> observeFrame(FrameRequest key, ResponseCallback<FrameRequest, FrameResponse> listener) {
        throw new UnsupportedOperationException("observeFrame is not available in this stand-in");
    }

    @Override
    public Task<ProgramResponse> observeProgram(ProgramRequest key, ResponseCallback<ProgramRequest, ProgramResponse> listener) {
        throw new UnsupportedOperationException("observeProgram is not available in this stand-in");
    }

    @Override
    public Task<ValueResponse> observeValue(ValueRequest key, ResponseCallback<ValueRequest, ValueResponse> listener) {
        throw new UnsupportedOperationException("observeValue is not available in this stand-in");
    }

    @Override
    public Task<LayerResponse> observeLayer(LayerRequest key, ResponseCallback<LayerRequest, LayerResponse> listener) {
        throw new UnsupportedOperationException("observeLayer is not available in this stand-in");
    }

    @Override
    public Task<StageResponse> observeStage(StageRequest key, ResponseCallback<StageRequest, StageResponse> listener) {
        throw new UnsupportedOperationException("observeStage is not available in this stand-in");
    }

    @Override
    public Task<BatchResponse> observeBatch(BatchRequest key, ResponseCallback<BatchRequest, BatchResponse> listener) {
        throw new UnsupportedOperationException("observeBatch is not available in this stand-in");
    }

    @Override
    public String tokenString(TokenRequest signature) throws StoreException {
        throw unsupported("tokenString");
    }

    @Override
    public Task<ParamsResponse> observeParams(GpuParams key, ResponseCallback<GpuParams, ParamsResponse> listener) {
        throw new UnsupportedOperationException("observeParams is not available in this stand-in");
    }

    @Override
    public FenceResponse findFence(FenceRequest key) throws StoreException, ResourceException {
        throw unsupported("findFence");
    }

    @Override
    public ParamsResponse findParams(GpuParams env) throws StoreException, ResourceException {
        throw unsupported("findParams");
    }

    @Override
    public MappingResponse findMapping(MappingRequest entity) throws StoreException, ResourceException {
        throw unsupported("findMapping");
    }

    @Override
    public MaterialTable findStorage(StorageRequest data) throws StoreException, ResourceException {
        throw unsupported("findStorage");
    }

    @Override
    public PipelineResponse findPipeline(PipelineRequest key) throws StoreException, ResourceException {
        throw unsupported("findPipeline");
    }

    @Override
    public Task<QueryResponse> observeQuery(QueryRequest key, ResponseCallback<QueryRequest, QueryResponse> listener) {
        throw new UnsupportedOperationException("observeQuery is not available in this stand-in");
    }

    @Override
    public Task<ValueTable> observeHolder(HolderRequest key, ResponseCallback<HolderRequest, ValueTable> listener) {
        throw new UnsupportedOperationException("observeHolder is not available in this stand-in");
    }

    @Override
    public Task<CacheResponse> observeCache(CacheRequest key, ResponseCallback<CacheRequest, CacheResponse> listener) {
        throw new UnsupportedOperationException("observeCache is not available in this stand-in");
    }

    @Override
    public ValueResponse findValue(ValueRequest genericData) throws StoreException, ResourceException {
        throw unsupported("findValue");
    }

    @Override
    public LocalResponse findLocal(LocalRequest data) throws StoreException, ResourceException {
        throw unsupported("findLocal");
    }

    /**
     * Only replaces the stored provider. Nothing here reads it again, because no request is ever
     * built, so a new provider has no effect on any later call.
     */
    @Override
    public void configure(OSSCredentialProvider imageSource) {
        this.imageSource = imageSource;
    }

    @Override
    public BatchPassResponse findBatchPass(BatchPassRequest key) throws StoreException, ResourceException {
        throw unsupported("findBatchPass");
    }

    @Override
    public Task<MappingResponse> observeMapping(MappingRequest key, ResponseCallback<MappingRequest, MappingResponse> listener) {
        throw new UnsupportedOperationException("observeMapping is not available in this stand-in");
    }

    @Override
    public Task<ShaderResponse> observeShader(ShaderRequest key, ResponseCallback<ShaderRequest, ShaderResponse> listener) {
        throw new UnsupportedOperationException("observeShader is not available in this stand-in");
    }

    @Override
    public Task<BufferResponse> observeBuffer(BufferTable key, ResponseCallback<BufferTable, BufferResponse> listener) {
        throw new UnsupportedOperationException("observeBuffer is not available in this stand-in");
    }

    @Override
    public Task<LocalResponse> observeLocal(LocalRequest key, ResponseCallback<LocalRequest, LocalResponse> listener) {
        throw new UnsupportedOperationException("observeLocal is not available in this stand-in");
    }

    @Override
    public Task<SurfaceResponse> observeSurface(SurfaceRequest key, ResponseCallback<SurfaceRequest, SurfaceResponse> listener) {
        throw new UnsupportedOperationException("observeSurface is not available in this stand-in");
    }

    @Override
    public ValueTable findHolder(HolderRequest data) throws StoreException, ResourceException {
        throw unsupported("findHolder");
    }

    @Override
    public DrawResponse findDraw(DrawRequest criteria) throws StoreException, ResourceException {
        throw unsupported("findDraw");
    }

    @Override
    public Task<TextureResponse> observeTexture(TextureRequest key, ResponseCallback<TextureRequest, TextureResponse> listener) {
        throw new UnsupportedOperationException("observeTexture is not available in this stand-in");
    }

    @Override
    public Task<SlotResponse> observeSlot(SlotRequest key, ResponseCallback<SlotRequest, SlotResponse> listener) {
        throw new UnsupportedOperationException("observeSlot is not available in this stand-in");
    }

    @Override
    public LayerResponse findLayer(LayerRequest key) throws StoreException, ResourceException {
        throw unsupported("findLayer");
    }

    @Override
    public VertexResponse findVertex(VertexRequest key) throws StoreException, ResourceException {
        throw unsupported("findVertex");
    }

    @Override
    public Task<StepResponse> observeStep(StepRequest key, ResponseCallback<StepRequest, StepResponse> listener) {
        throw new UnsupportedOperationException("observeStep is not available in this stand-in");
    }

    @Override
    public CommandResponse findCommand(CommandRequest key) throws StoreException, ResourceException {
        throw unsupported("findCommand");
    }

    @Override
    public Task<SessionState> observeMonitor(SessionData key, ResponseCallback<SessionData, SessionState> listener) {
        throw new UnsupportedOperationException("observeMonitor is not available in this stand-in");
    }

    @Override
    public Task<UniformResponse> observeUniform(UniformRequest key, ResponseCallback<UniformRequest, UniformResponse> listener) {
        throw new UnsupportedOperationException("observeUniform is not available in this stand-in");
    }

    @Override
    public EventResponse findEvent(EventRequest key) throws StoreException, ResourceException {
        throw unsupported("findEvent");
    }

    @Override
    public Task<MaterialTable> observeStorage(StorageRequest key, ResponseCallback<StorageRequest, MaterialTable> listener) {
        throw new UnsupportedOperationException("observeStorage is not available in this stand-in");
    }

    @Override
    public ProgramResponse findProgram(ProgramRequest key) throws StoreException, ResourceException {
        throw unsupported("findProgram");
    }

    @Override
    public Task<PlanResponse> observePlan(PlanRequest key, ResponseCallback<PlanRequest, PlanResponse> listener) {
        throw new UnsupportedOperationException("observePlan is not available in this stand-in");
    }

    @Override
    public PixelResponse findPixel(PixelRequest key) throws StoreException, ResourceException {
        throw unsupported("findPixel");
    }

    @Override
    public Task<ResourceResponse> observeResource(ResourceRequest key, ResponseCallback<ResourceRequest, ResourceResponse> listener) {
        throw new UnsupportedOperationException("observeResource is not available in this stand-in");
    }

    @Override
    public BufferResponse findBuffer(BufferTable key) throws StoreException, ResourceException {
        throw unsupported("findBuffer");
    }

    @Override
    public StepResponse findStep(StepRequest key) throws StoreException, ResourceException {
        throw unsupported("findStep");
    }

    @Override
    public SamplerResponse findSampler(SamplerRequest key) throws StoreException, ResourceException {
        throw unsupported("findSampler");
    }

    @Override
    public Task<ChannelTable> observeChannel(ChannelRequest key, ResponseCallback<ChannelRequest, ChannelTable> listener) {
        throw new UnsupportedOperationException("observeChannel is not available in this stand-in");
    }

    @Override
    public Task<PixelResponse> observePixel(PixelRequest key, ResponseCallback<PixelRequest, PixelResponse> listener) {
        throw new UnsupportedOperationException("observePixel is not available in this stand-in");
    }

    @Override
    public Task<FilterResponse> observeFilter(FilterRequest key, ResponseCallback<FilterRequest, FilterResponse> listener) {
        throw new UnsupportedOperationException("observeFilter is not available in this stand-in");
    }
}
